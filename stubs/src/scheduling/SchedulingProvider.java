// Stands in for the dagger provider of datatransport's scheduling pieces (RuntimeFactory copy).
package scheduling;

import inject.ValueProvider;

public interface SchedulingProvider extends ValueProvider {
}
