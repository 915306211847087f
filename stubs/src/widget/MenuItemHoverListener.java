// Stands in for appcompat's MenuItemHoverListener.
package widget;

import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItemModel item);
}
