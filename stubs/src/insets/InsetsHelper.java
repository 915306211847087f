// Stands in for a Material view-insets helper (app.version.DispatchAdapter's insets listener): the
// insets it keeps and applyInsets() to re-apply padding.
package insets;

public class InsetsHelper {
    public int leftInset;
    public int rightInset;
    public int bottomInset;

    public void applyInsets() {
    }
}
