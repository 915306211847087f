// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer as the merged classes name it: a = set, onError = setException.
package U;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Lets code that knows only ErrorCallback fail the future, while a completes it with a value.
 */
public final class i_2 implements ErrorCallback {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public i_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        // False when the future was already completed or cancelled, so a second a or onError has
        // no effect.
        return completer.set(value);
    }

    @Override
    public void onError(Throwable throwable) {
        completer.setException(throwable);
    }
}
