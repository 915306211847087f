// Stands in for Material NavigationBarView's item-selected listener slot as app.version.DispatchAdapter
// reads it (library menu callback).
package navbar;

public interface ItemSelectedListener {
}
