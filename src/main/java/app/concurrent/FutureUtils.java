// Stands for com.google.common.util.concurrent.Futures as app.concurrent.TransformingFuture names it: getDone.
package app.concurrent;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
