/*
 * Click handler for one bound history row that hands the row's position to the adapter's
 * onItemClick.
 */
package app.banner.adapter;

import android.view.View;

public final class ItemClickListener2 implements android.view.View.OnClickListener {
    public final int kind;
    public final HistoryAdapter adapter;
    public final int position;

    public ItemClickListener2(HistoryAdapter adapter,int position,int i) {
        this.kind = i;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
            HistoryAdapter adapter = this.adapter;
            p5.g.f("this$0", adapter);
            // This is the position captured when the row was bound, boxed to an Integer for the
            // callback.
            Integer boxed = this.position;
            adapter.onItemClick.invoke(boxed);
    }
}
