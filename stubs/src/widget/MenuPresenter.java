// Stands in for appcompat's ActionMenuPresenter as app.ui.transform.TypedDelegate reads it.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class MenuPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;

    /**
     * Always false in this stub, unlike ActionMenuPresenter, which reports whether its overflow
     * popup is showing.
     */
    public boolean isOverflowShowing() {
        return false;
    }
}
