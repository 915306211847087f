// Stands in for an entry of AndroidX MenuHostHelper's provider list (app.ui.transform.TypedDelegate).
package viewcompat;

public interface MenuContributor {
}
