// Stands in for datatransport's SQLiteEventStore as constructed by the RuntimeFactory copy.
package storage;

import inject.ValueProvider;
import jobs.EventStore;
import time.TimeSource;

public final class EventDatabase implements EventStore, EventStorage {
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;
    public final StoreConfig config;
    public final SchemaHelper schemaHelper;
    public final ValueProvider packageNameProvider;

    public EventDatabase(TimeSource wallClock, TimeSource monotonicClock, StoreConfig config,
            SchemaHelper schemaHelper, ValueProvider packageNameProvider) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaHelper = schemaHelper;
        this.packageNameProvider = packageNameProvider;
    }
}
