// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo (menu).
package menu;

public class MenuInfo {
    public MenuModel menu;
}
