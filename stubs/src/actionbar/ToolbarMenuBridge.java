// Stands in for appcompat's ToolbarActionBar menu callback as app.ui.transform.TypedDelegate reads it:
// actionBar.decor.isMenuShowing() and the window callback.
package actionbar;

import android.view.Window;

public class ToolbarMenuBridge {
    public ActionBar actionBar;
    public Window.Callback windowCallback;

    public static class ActionBar {
        public Decor decor;
    }

    public interface Decor {
        boolean isMenuShowing();
    }
}
