// Stands in for appcompat CascadingMenuPopup's delayed hover action (owner, next menu, item, menu).
package menu;

public class DelayedMenuRunnable implements Runnable {
    public final Object owner;
    public final MenuInfo nextInfo;
    public final MenuItemModel item;
    public final MenuModel menu;

    public DelayedMenuRunnable(Object owner, MenuInfo nextInfo, MenuItemModel item, MenuModel menu) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // Only closes; appcompat then also performs the item's submenu action.
        if (nextInfo != null && nextInfo.menu != null) {
            nextInfo.menu.close(false);
        }
    }
}
