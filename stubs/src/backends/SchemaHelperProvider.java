// Stands in for the dagger provider of datatransport's SchemaManager (RuntimeFactory copy).
package backends;

import inject.ValueProvider;

public interface SchemaHelperProvider extends ValueProvider {
}
