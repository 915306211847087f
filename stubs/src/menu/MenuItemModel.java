// Stands in for appcompat's MenuItemImpl (itemId).
package menu;

public class MenuItemModel {
    public int itemId;
}
