// Stands for com.google.common.util.concurrent.Futures as app.concurrent.TransformingFuture names it: getDone
// (Guava itself is not on the main class path, so the call is written out here).
package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** The value of a future that is already done, waiting through interrupts; a future not done yet is a fault. */
    public static Object getDone(Future future) throws ExecutionException {
        // Checked first, so get() never blocks: a pending future fails at once with
        // IllegalStateException.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // The future is done, so each retry after an interrupt returns its value at once or
            // throws its ExecutionException.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Each caught InterruptedException cleared the thread's interrupt flag; it is set
            // again once before returning, so callers still see the interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
