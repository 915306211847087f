// Stands in for CameraX's Futures (impl.utils.futures, library not served), on ListenableFuture:
// c = immediateFuture, e = propagate the outcome to a completer, f = transformAsync (Guava's Futures is not
// on the main class path: the chaining is done on androidx's ResolvableFuture).
package E;

import androidx.concurrent.futures.ResolvableFuture;

import app.concurrent.FutureUtils;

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
                completer.a(FutureUtils.getDone(future));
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
        ResolvableFuture<Object> result = ResolvableFuture.create();
        future.addListener(() -> {
            try {
                result.setFuture(function.apply(FutureUtils.getDone(future)));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (CancellationException e) {
                result.cancel(false);
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        result.addListener(() -> {
            if (result.isCancelled()) {
                future.cancel(false);
            }
        }, Runnable::run);
        return new d_2(result);
    }
}
