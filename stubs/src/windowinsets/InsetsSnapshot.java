// Stands in for androidx.core.view.WindowInsetsCompat as app.version.DispatchAdapter reads it: the
// system-window insets.
package windowinsets;

public class InsetsSnapshot {
    public final int left;
    public final int right;
    public final int bottom;

    public InsetsSnapshot(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public int leftInset() {
        return left;
    }

    public int rightInset() {
        return right;
    }

    public int bottomInset() {
        return bottom;
    }
}
