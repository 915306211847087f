/*
 * Schedules a repeating command for a DelegatingScheduledFuture, on the executor's scheduler: kind
 * 0 uses scheduleAtFixedRate and any other kind uses scheduleWithFixedDelay. The scheduled job is
 * a ScheduledDispatcher that only hands the command to the executor's delegate.
 */
package app.concurrent2;

import app.futures.Completer;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements ScheduledTaskFactory {
    public final int kind;
    public final SchedulingExecutor executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicScheduler(SchedulingExecutor executor, Runnable command, long initialDelay, long period, TimeUnit unit, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(Completer completer) {
        switch (this.kind) {
            case 0: {
                SchedulingExecutor schedulingExecutor = this.executor;
                // getClass() throws NullPointerException on a null executor before anything is
                // scheduled.
                schedulingExecutor.getClass();
                ScheduledDispatcher scheduledDispatcher = new ScheduledDispatcher(schedulingExecutor, this.command, completer, 0);
                long period = this.period;
                TimeUnit timeUnit = this.unit;
                // With initialDelay 0 and period 5 seconds, hand-offs happen at 0, 5, 10 seconds
                // and so on.
                return schedulingExecutor.scheduler.scheduleAtFixedRate(scheduledDispatcher, this.initialDelay, period, timeUnit);
            }
        }
        SchedulingExecutor schedulingExecutor = this.executor;
        schedulingExecutor.getClass();
        ScheduledDispatcher scheduledDispatcher = new ScheduledDispatcher(schedulingExecutor, this.command, completer, 2);
        long period = this.period;
        TimeUnit timeUnit = this.unit;
        // The period counts from when the dispatcher's run returns, that is once delegate.execute
        // returns, not necessarily once the command has finished.
        return schedulingExecutor.scheduler.scheduleWithFixedDelay(scheduledDispatcher, this.initialDelay, period, timeUnit);
    }
}
