// Stands in for datatransport's EventStore interface.
package jobs;

/**
 * Declares none of datatransport's EventStore methods, such as persist or loadBatch.
 */
public interface EventStore {
}
