// Stands for androidx.recyclerview.widget.RecyclerView.Adapter: maps the obfuscated Adapter member names the app's adapters use.
package O0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses implement a(), h() and i(), while RecyclerView calls the standard overrides, which
 * forward to them. viewType is dropped, so every row is created by i(parent) alone. e() and f()
 * are final shortcuts to the range notifications, to call after items are inserted or removed
 * starting at positionStart.
 */
public abstract class M_2 extends RecyclerView.Adapter<l0_2> {
    /** getItemCount(). */
    public abstract int a();

    /** onBindViewHolder(holder, position). */
    public abstract void h(l0_2 holder, int position);

    /** onCreateViewHolder(parent, viewType); the app's adapters have one view type each. */
    public abstract l0_2 i(ViewGroup parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(l0_2 holder, int position) {
        h(holder, position);
    }

    @Override
    public l0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return i(parent);
    }

    /** notifyItemRangeInserted(positionStart, itemCount). */
    public final void e(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /** notifyItemRangeRemoved(positionStart, itemCount). */
    public final void f(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }
}
