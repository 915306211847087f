/*
 * Runs a task and passes its outcome to the DelegatingScheduledFuture reached through a Completer,
 * with kind choosing the policy. ScheduledDispatcher builds one of these at each firing and runs
 * it on the SchedulingExecutor's delegate executor.
 */
package app.concurrent2;

import app.futures.Completer;

public final class CallbackRunnable implements Runnable {
    /**
     * 0 calls j and then rethrows on failure, 1 calls j and swallows the failure, and any other
     * value also calls i with null on success.
     */
    public final int kind;
    public final Runnable task;
    public final Completer callback;

    public CallbackRunnable(Runnable task, Completer completer, int kind) {
        this.kind = kind;
        this.task = task;
        this.callback = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Failure is reported to the future and rethrown
                Runnable runnable = this.task;
                Completer completer = this.callback;
                // Only Exception is caught, so an Error thrown by the task skips j and propagates.
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((DelegatingScheduledFuture) completer.future).j(e);
                    // The rethrow surfaces on whatever thread the delegate executor runs this on,
                    // not on the scheduler's thread.
                    throw e;
                }
                return;
            }
            case 1: {
                // Failure is only reported to the future
                Runnable runnable = this.task;
                Completer completer = this.callback;
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((DelegatingScheduledFuture) completer.future).j(e);
                }
                return;
            }
        }
        // Success completes the future with null, failure is reported to it
        Runnable runnable = this.task;
        Completer completer = this.callback;
        try {
            runnable.run();
            Object nullValue = null;
            ((DelegatingScheduledFuture) completer.future).i(nullValue);
        } catch (Exception e) {
            ((DelegatingScheduledFuture) completer.future).j(e);
        }
    }
}
