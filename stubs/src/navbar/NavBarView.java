// Stands in for Material's NavigationBarView as app.version.DispatchAdapter's menu callback reads it.
package navbar;

public class NavBarView {
    public ItemSelectedListener selectedListener;
}
