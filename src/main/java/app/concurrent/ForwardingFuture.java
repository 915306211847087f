/*
 * Wraps a ListenableFuture and forwards every Future and listener call to it, so subclasses can
 * override cancel and get while completion state stays in the delegate. The delegate is either
 * supplied or built through FutureAdapter, and wrap avoids wrapping an instance twice.
 */
package app.concurrent;

import app.camera.FutureAdapter;
import app.version.DispatchAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.futures.ErrorCallback;

public class ForwardingFuture implements ListenableFuture {
    public final ListenableFuture delegate;
    /**
     * Null by default; TransformingFuture reads it to report failures and drops them while it
     * stays null.
     */
    public ErrorCallback listener;
    public ForwardingFuture(ListenableFuture cancelableFuture) {
        // getClass() on a null argument throws NullPointerException, so null is rejected before
        // the field is set.
        cancelableFuture.getClass();
        delegate = cancelableFuture;
    }

    // The delegate future is created by the adapter, which hands the completer back to this instance
    public ForwardingFuture() {
        delegate = FutureAdapter.newFuture(new DispatchAdapter(7, this));
    }

    public static ForwardingFuture wrap(ListenableFuture cancelableFuture) {
        // An existing ForwardingFuture is returned as is, so repeated wrapping never stacks
        // forwarding layers.
        if (cancelableFuture instanceof ForwardingFuture) {
            return (ForwardingFuture) cancelableFuture;
        } else {
            return new ForwardingFuture(cancelableFuture);
        }
    }

    /**
     * addListener, isCancelled and isDone are final, so listeners and state always come straight
     * from the delegate.
     */
    @Override // T3.ListenableFuture
    public final void addListener(Runnable command, Executor executor) {
        delegate.addListener(command, executor);
    }

    @Override // java.util.concurrent.Future, T3.ListenableFuture
    public boolean cancel(boolean z) {
        return delegate.cancel(z);
    }

    @Override // java.util.concurrent.Future, T3.ListenableFuture
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override // java.util.concurrent.Future, T3.ListenableFuture
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override // java.util.concurrent.Future, T3.ListenableFuture
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override // java.util.concurrent.Future, T3.ListenableFuture
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, timeUnit);
    }
}
