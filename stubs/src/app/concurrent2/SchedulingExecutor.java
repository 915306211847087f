// Stands in for Firebase's DelegatingScheduledExecutorService (firebase-common concurrent internals):
// scheduler times the tasks, delegate runs them.
package app.concurrent2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulingExecutor {
    public final Executor delegate;
    public final ScheduledExecutorService scheduler;

    public SchedulingExecutor(Executor delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }
}
