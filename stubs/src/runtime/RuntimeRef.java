// Stands in for a dagger provider slot type (app.ui.transform.TypedDelegate.get()).
package runtime;

public interface RuntimeRef {
}
