// Stands in for datatransport's Scheduler interface.
package scheduling;

public interface Scheduler {
}
