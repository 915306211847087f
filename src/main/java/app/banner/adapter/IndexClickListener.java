/*
 * Click listener for HistoryAdapter rows that reports the row index captured at construction to
 * the adapter's onItemClick, boxed as an Integer.
 */
package app.banner.adapter;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryAdapter owner;
    public final int index;

    public IndexClickListener(HistoryAdapter historyAdapter, int index, int kind) {
        this.kind = kind;
        this.owner = historyAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds run the same steps, passing the same index value to the same owner callback.
        switch (this.kind) {
            case 0:
                HistoryAdapter adapter = this.owner;
                p5.g.f("this$0", adapter);
                adapter.onItemClick.invoke(Integer.valueOf(this.index));
                return;
            default:
                HistoryAdapter adapter2 = this.owner;
                p5.g.f("this$0", adapter2);
                adapter2.onItemClick.invoke(Integer.valueOf(this.index));
                return;
        }
    }
}
