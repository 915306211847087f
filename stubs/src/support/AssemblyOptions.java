// Stands in for a dagger-built option set (app.ui.transform.TypedDelegate.get()).
package support;

public interface AssemblyOptions {
}
