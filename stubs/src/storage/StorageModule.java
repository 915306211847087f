// Stands in for datatransport's EventStoreModule: the provider of the event store configuration.
package storage;

import inject.ValueProvider;

public final class StorageModule {
    public static final ValueProvider storeConfigProvider = () -> new StoreConfig() { };
}
