// Stands in for datatransport's DefaultScheduler, as constructed by the RuntimeFactory copy.
package scheduling;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import jobs.WorkScheduler;
import storage.EventStorage;
import sync.TransactionGuard;

public final class DefaultScheduler implements Scheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStorage eventStorage;
    public final TransactionGuard guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler,
            EventStorage eventStorage, TransactionGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStorage = eventStorage;
        this.guard = guard;
    }
}
