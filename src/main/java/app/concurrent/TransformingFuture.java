/*
 * Chains an asynchronous step: once inputFuture completes, run feeds its value to function, keeps
 * the returned future as chainedFuture and attaches a FutureRunnable to it. It relies on the
 * no-argument parent constructor, so the result lives in the delegate built by FutureAdapter.
 * cancel and run meet through resultQueue, which carries the cancel's interrupt flag to run, and
 * doneLatch, which run releases when it ends, so get waits for the input, then run, then the
 * chained future before reading the delegate.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import android.support.v4.media.session.a_2;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.futures.ErrorCallback;

public final class TransformingFuture extends ForwardingFuture implements Runnable {
    /**
     * Released in run's finally block, so get calls blocked on it resume on every exit path of
     * run.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public volatile ListenableFuture chainedFuture;
    public AsyncFunction function;
    public ListenableFuture inputFuture;
    /**
     * Capacity one; cancel puts its mayInterruptIfRunning value here after the delegate accepted
     * the cancel, and run takes it when it finds the delegate cancelled.
     */
    public final LinkedBlockingQueue resultQueue = new LinkedBlockingQueue(1);

    public TransformingFuture(AsyncFunction asyncFunction, ListenableFuture executableFuture) {
        function = asyncFunction;
        executableFuture.getClass();
        inputFuture = executableFuture;
    }

    // Keeps waiting through interrupts and restores the interrupt flag afterwards
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean z = false;
        while (true) {
            try {
                Object take = linkedBlockingQueue.take();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException e) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only a call that actually cancels the delegate goes on; otherwise false is returned and
        // the queue and other futures are left alone.
        if (super.delegate.cancel(mayInterruptIfRunning)) {
            Boolean bool = mayInterruptIfRunning;
            LinkedBlockingQueue linkedBlockingQueue = resultQueue;
            boolean z = false;
            while (true) {
                try {
                    linkedBlockingQueue.put(bool);
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    // The input and chained futures get the same flag; either may be null once run
                    // has cleared it or before run has set it.
                    ListenableFuture executableFuture = inputFuture;
                    if (executableFuture != null) {
                        executableFuture.cancel(mayInterruptIfRunning);
                    }
                    ListenableFuture executableFuture2 = chainedFuture;
                    if (executableFuture2 != null) {
                        executableFuture2.cancel(mayInterruptIfRunning);
                    }
                    return true;
                } catch (InterruptedException unused) {
                    z = true;
                } catch (Throwable th) {
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits in order for the input, run's latch and the chained future; a failed input or
        // chained future surfaces as its ExecutionException before the delegate is read.
        if (!super.delegate.isDone()) {
            ListenableFuture executableFuture = inputFuture;
            if (executableFuture != null) {
                executableFuture.get();
            }
            doneLatch.await();
            ListenableFuture executableFuture2 = chainedFuture;
            if (executableFuture2 != null) {
                executableFuture2.get();
            }
        }
        return super.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!super.delegate.isDone()) {
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                timeout = timeUnit2.convert(timeout, timeUnit);
                timeUnit = timeUnit2;
            }
            ListenableFuture executableFuture = inputFuture;
            long j = timeout;
            if (executableFuture != null) {
                long nanoTime = System.nanoTime();
                executableFuture.get(j, timeUnit);
                // Waiting is measured in nanoseconds so the budget shrinks by System.nanoTime
                // differences; 2 SECONDS becomes 2,000,000,000 ns, and if the input took
                // 500,000,000 ns then 1,500,000,000 ns remain for the latch. Math.max keeps a
                // negative clock difference from adding time.
                j -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            boolean await = doneLatch.await(j, timeUnit);
            timeout = j - Math.max(0L, System.nanoTime() - nanoTime2);
            if (!await) {
                throw new TimeoutException();
            }
            ListenableFuture executableFuture2 = chainedFuture;
            if (executableFuture2 != null) {
                executableFuture2.get(timeout, timeUnit);
            }
        }
        return super.delegate.get(timeout, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Throwable cause;
            ErrorCallback errorCallback;
            try {
                Object input;
                try {
                    input = FutureUtils.getDone(inputFuture);
                } catch (CancellationException unused) {
                    cancel(false);
                    return;
                } catch (ExecutionException e4) {
                    // An input failure goes to the listener as its cause and function is never
                    // applied.
                    Throwable executionCause = e4.getCause();
                    ErrorCallback errorCallback4 = listener;
                    if (errorCallback4 != null) {
                        errorCallback4.onError(executionCause);
                    }
                    return;
                }
                ListenableFuture apply = function.apply(input);
                // chainedFuture is published before the cancellation check, so a concurrent cancel
                // either sees it and cancels it, or run sees the cancelled delegate below.
                chainedFuture = apply;
                if (super.delegate.isCancelled()) {
                    // takeUninterruptibly waits until cancel has put its flag, so the chained
                    // future is cancelled with the same mayInterruptIfRunning.
                    apply.cancel((Boolean) takeUninterruptibly(resultQueue));
                    chainedFuture = null;
                    return;
                }
                // Otherwise the chained future's completion is handled by a FutureRunnable on the
                // executor from a_2.e().
                apply.addListener(new FutureRunnable(this, apply, 2, false), a_2.e());
                return;
            } catch (UndeclaredThrowableException e2) {
                // An UndeclaredThrowableException is unwrapped so the listener gets its cause;
                // other exceptions and errors pass as they are, and all are dropped when listener
                // is null.
                cause = e2.getCause();
                errorCallback = listener;
                if (errorCallback == null) {
                    return;
                }
            } catch (Exception e) {
                cause = e;
                errorCallback = listener;
                if (errorCallback == null) {
                    return;
                }
            } catch (Error e3) {
                cause = e3;
                errorCallback = listener;
                if (errorCallback == null) {
                    return;
                }
            }
            errorCallback.onError(cause);
        } finally {
            // Clearing function and inputFuture releases them after one run, and the latch release
            // lets waiting get calls continue; a later cancel no longer reaches the input.
            function = null;
            inputFuture = null;
            doneLatch.countDown();
        }
    }
}
