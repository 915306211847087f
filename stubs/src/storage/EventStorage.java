// Stands in for datatransport's EventStore as seen by the scheduler.
package storage;

public interface EventStorage {
}
