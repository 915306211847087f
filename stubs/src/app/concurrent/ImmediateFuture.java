// Stands in for CameraX's ImmediateFuture (impl.utils.futures, library not served): a future that is
// already done with a value; EMPTY holds null.
package app.concurrent;

import concurrent.futures.ExecutableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ImmediateFuture implements ExecutableFuture {
    public static final ImmediateFuture EMPTY = new ImmediateFuture(null);

    public final Object value;

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    @Override
    public void execute(Runnable command, Executor executor) {
        executor.execute(command);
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
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
