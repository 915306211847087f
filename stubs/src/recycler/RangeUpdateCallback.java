// Stands in for RecyclerView's ListUpdateCallback, implemented by app.version.DispatchAdapter.
package recycler;

public interface RangeUpdateCallback {
    void onItemRangeInserted(int position, int count);

    void onItemRangeRemoved(int position, int count);

    void onItemRangeMoved(int fromPosition, int toPosition);

    void onItemRangeChanged(int position, int count);
}
