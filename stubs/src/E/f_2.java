// Stands in for CameraX's Futures (impl.utils.futures, library not served), on Guava's futures:
// c = immediateFuture, e = propagate the outcome to a completer, f = transformAsync.
package E;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {
    }

    public static h_2 c(List list) {
        return new h_2(0, list);
    }

    /** When the future is done, its value or failure goes to the completer (cancellation too when asked). */
    public static void e(boolean propagateCancellation, ListenableFuture future, U.i_2 completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.a(Futures.getDone(future));
            } catch (ExecutionException e) {
                completer.onError(e.getCause());
            } catch (CancellationException e) {
                if (propagateCancellation) {
                    completer.completer.setCancelled();
                } else {
                    completer.onError(e);
                }
            }
        }, executor);
    }

    public static d_2 f(ListenableFuture future, a_2 function, Executor executor) {
        return new d_2(Futures.transformAsync(future, function::apply, executor));
    }
}
