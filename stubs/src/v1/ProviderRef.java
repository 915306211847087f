// Stands in for a dagger provider slot type (app.ui.transform.TypedDelegate.get()).
package v1;

public interface ProviderRef {
}
