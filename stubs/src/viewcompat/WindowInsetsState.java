// Stands in for androidx.core.view.WindowInsetsCompat as app.ui.transform.TypedDelegate reads it:
// impl = its implementation, topInset() = getSystemWindowInsetTop().
package viewcompat;

public class WindowInsetsState {
    public final InsetsImpl impl;
    public final int top;

    public WindowInsetsState(InsetsImpl impl, int top) {
        this.impl = impl;
        this.top = top;
    }

    public int topInset() {
        return top;
    }
}
