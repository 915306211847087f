// Stands in for appcompat's MenuBuilder.Callback under the two menu types the merged classes use
// (menu.MenuHost in app.version.DispatchAdapter, menu.MenuModel in app.ui.transform.TypedDelegate);
// each implementer overrides the pair it knows.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    /**
     * Defaults to false, while MenuBuilder.Callback leaves both methods abstract.
     */
    default boolean onMenuItemSelected(MenuHost menu, MenuItem item) {
        return false;
    }

    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return onMenuItemSelected((MenuHost) menu, item);
    }

    default void onMenuModeChange(MenuHost menu) {
    }

    default void onMenuModeChange(MenuModel menu) {
        onMenuModeChange((MenuHost) menu);
    }
}
