// Stands in for datatransport's WorkInitializer: holds the executor that the runtime copy queues
// its start-up task on.
package jobs;

import java.util.concurrent.Executor;

public class WorkInitializer {
    public final Executor executor;

    /**
     * Takes only the executor, while datatransport's WorkInitializer also takes the store,
     * scheduler and guard.
     */
    public WorkInitializer(Executor executor) {
        this.executor = executor;
    }
}
