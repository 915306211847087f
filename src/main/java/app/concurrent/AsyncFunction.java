/*
 * Contract for a step that turns an input value into a further ListenableFuture.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
