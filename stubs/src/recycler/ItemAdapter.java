// Stands in for RecyclerView.Adapter as app.version.DispatchAdapter's list-update callback drives it:
// the observable (range inserted / removed) and the move / range-changed notifications.
package recycler;

public abstract class ItemAdapter {
    public final Observable observable = new Observable();

    public abstract void notifyMoved(int fromPosition, int toPosition);

    public abstract void notifyRangeChanged(int positionStart, int itemCount);

    public static class Observable {
        public void notifyInserted(int positionStart, int itemCount) {
        }

        public void notifyRemoved(int positionStart, int itemCount) {
        }
    }
}
