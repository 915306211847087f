// Stands in for appcompat's MenuPresenter.Callback as app.imaging.ImageHelper names it (library internal).
package menu;

public interface Holder {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
