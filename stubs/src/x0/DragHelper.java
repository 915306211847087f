// Stands in for AndroidX ViewDragHelper as A.FragmentActionRunnable case 11 reads it (dragging state).
package x0;

public class DragHelper {
    public boolean dragging;

    public boolean isDragging() {
        return dragging;
    }
}
