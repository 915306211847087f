// Stands in for appcompat's MenuBuilder (an android.view.Menu) as app.ui.transform.TypedDelegate uses
// it: getRootMenu(), close(allMenus). The Menu methods themselves are left to a real menu.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu, MenuHost {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        // Ignores closeAllMenus, unlike appcompat's MenuBuilder.
        close();
    }
}
