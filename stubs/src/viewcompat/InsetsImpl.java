// Stands in for androidx.core.view.WindowInsetsCompat.Impl as app.ui.transform.TypedDelegate reads it.
package viewcompat;

public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
