// Stands in for appcompat's SubMenuBuilder: parentMenu and the item it opens from.
package menu;

/**
 * getRootMenu gives this submenu, unlike SubMenuBuilder, which gives the parent's root.
 */
public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItemModel item;
}
