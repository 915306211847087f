// Stands in for CameraX's ImmediateFuture (impl.utils.futures, library not served): kind 0 holds a
// value, kind 1 a failure; O is the future of null. app.concurrent.ImmediateFuture extends it.
package E;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class h_2 implements T3.a_2 {
    public static final h_2 O = new h_2(0, null);

    public final int kind;
    public final Object value;

    public h_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // An exception from execute reaches the caller here, while CameraX's ImmediateFuture
        // catches and logs a RuntimeException instead.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 1) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
