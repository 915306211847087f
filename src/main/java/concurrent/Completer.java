// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer as app.version.DispatchAdapter names it.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Wraps the library completer in the type the resolvers receive; it adds no behavior.
 */
public final class Completer {
    /**
     * Callers finish the future through this field with set, setException or setCancelled.
     */
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public Completer(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }
}
