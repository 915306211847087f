/*
 * Runs on the scheduler at each firing and hands the command to the SchedulingExecutor's delegate
 * as a new CallbackRunnable that shares the same Completer. Kind 0 maps to CallbackRunnable kind 0
 * and kind 1 maps to 2. Any other kind maps to 1, including the 2 that PeriodicScheduler uses for
 * fixed delay.
 */
package app.concurrent2;

import app.futures.Completer;

public final class ScheduledDispatcher implements Runnable {
    public final int kind;
    public final SchedulingExecutor executor;
    public final Runnable command;
    public final Completer callback;

    public ScheduledDispatcher(SchedulingExecutor executor, Runnable command, Completer completer, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
        this.callback = completer;
    }

    @Override
    public final void run() {
        // Hands the command to the delegate executor; each kind maps to a CallbackRunnable kind
        switch (this.kind) {
            case 0: {
                SchedulingExecutor schedulingExecutor = this.executor;
                // getClass() throws NullPointerException if executor is null.
                schedulingExecutor.getClass();
                CallbackRunnable callbackRunnable = new CallbackRunnable(this.command, this.callback, 0);
                // If delegate.execute throws, the exception leaves run, and a periodic
                // ScheduledExecutorService task then has its later runs suppressed.
                schedulingExecutor.delegate.execute(callbackRunnable);
                return;
            }
            case 1: {
                SchedulingExecutor schedulingExecutor = this.executor;
                schedulingExecutor.getClass();
                CallbackRunnable callbackRunnable = new CallbackRunnable(this.command, this.callback, 2);
                schedulingExecutor.delegate.execute(callbackRunnable);
                return;
            }
        }
        SchedulingExecutor schedulingExecutor = this.executor;
        schedulingExecutor.getClass();
        CallbackRunnable callbackRunnable = new CallbackRunnable(this.command, this.callback, 1);
        schedulingExecutor.delegate.execute(callbackRunnable);
    }
}
