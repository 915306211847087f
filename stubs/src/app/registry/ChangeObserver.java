// Stands in for the LiveData observer type of app.registry.DispatchTask case 0 (library code).
package app.registry;

import androidx.lifecycle.Observer;

public interface ChangeObserver extends Observer {
}
