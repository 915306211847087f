/*
 * Keeps the rows a RecyclerView shows in one public list: getItemCount reads its size, so whoever
 * refills items must call notifyCountChanged afterwards.
 */
package app.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list adapter over one plain list of rows, refilled whole by C4.ActionLambda kind 3 (no screen
 * builds that kind). Subclasses bind the rows.
 */
public abstract class SimpleAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList items = new ArrayList();

    /** The list was emptied and refilled with count rows: they are announced as inserted. */
    public final void notifyCountChanged(int count) {
        // For count 5 this reports positions 0 to 4 as new rows; a count of 0 reports nothing.
        notifyItemRangeInserted(0, count);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
