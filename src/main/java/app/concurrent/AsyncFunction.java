package app.concurrent;

import T3.ListenableFuture;

/**
 * Maps a completed input value to a further future to wait on.
 */
public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
