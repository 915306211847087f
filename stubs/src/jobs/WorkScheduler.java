// Stands in for datatransport's WorkScheduler interface.
package jobs;

/**
 * Declares no schedule methods, unlike datatransport's WorkScheduler.
 */
public interface WorkScheduler {
}
