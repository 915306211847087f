// Stands in for androidx.activity.result.ActivityResultRegistryOwner as app.ui.transform.TypedDelegate
// tests for it.
package result;

public interface ResultRegistryOwner {
}
