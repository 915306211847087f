// Stands in for a dagger-built part (app.ui.transform.TypedDelegate.get()).
package support;

public interface AssemblyPart {
}
