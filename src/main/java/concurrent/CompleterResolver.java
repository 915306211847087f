// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as app.version.DispatchAdapter names it: setFutureResult = attachCompleter.
package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Implementers write only setFutureResult; the library calls attachCompleter, which wraps its
 * completer first.
 */
public interface CompleterResolver extends CallbackToFutureAdapter.Resolver<Object> {
    Object setFutureResult(Completer completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // The library uses the returned object as the future's description in its toString.
        return setFutureResult(new Completer(completer));
    }
}
