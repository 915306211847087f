// Stands in for CameraX's Futures.addCallback listener (impl.utils.futures, library not served): when
// the future is done, tells the callback its value or failure.
package E;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class e_2 implements Runnable {
    public final ListenableFuture future;
    public final int kind;
    public final app.concurrent.FutureCallback callback;

    public e_2(ListenableFuture future, int kind, app.concurrent.FutureCallback callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = app.concurrent.FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
