// Stands in for appcompat's MenuBuilder as the first parameter of MenuBuilder.Callback
// (app.version.DispatchAdapter); menu.MenuModel is the same menu seen by app.ui.transform.TypedDelegate.
package menu;

public interface MenuHost {
}
