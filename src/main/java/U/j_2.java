// Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as the merged classes name it: m = attachCompleter.
package U;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface j_2 extends CallbackToFutureAdapter.Resolver<Object> {
    Object m(i_2 completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) throws Exception {
        // Each attach wraps the library completer in a new i_2; whatever m returns becomes the
        // future's debug tag, and an exception thrown from m fails the future.
        return m(new i_2(completer));
    }
}
