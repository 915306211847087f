// Stands in for the dagger provider of datatransport's EventStore (RuntimeFactory copy).
package jobs;

import inject.ValueProvider;

public interface EventStoreProvider extends ValueProvider {
}
