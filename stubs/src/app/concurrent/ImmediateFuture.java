// Stands in for CameraX's ImmediateFuture (impl.utils.futures, library not served): a future that is
// already done with a value; EMPTY holds null.
package app.concurrent;

import concurrent.futures.ExecutableFuture;

import java.util.concurrent.Executor;

/** E.h_2's done future (kind 0, a value), under the listener name of ExecutableFuture. */
public final class ImmediateFuture extends E.h_2 implements ExecutableFuture {
    public static final ImmediateFuture EMPTY = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        super(0, value);
    }

    @Override
    public void execute(Runnable command, Executor executor) {
        addListener(command, executor);
    }
}
