// Stands in for datatransport's SynchronizationGuard interface.
package sync;

public interface TransactionGuard {
}
