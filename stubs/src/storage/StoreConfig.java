// Stands in for datatransport's EventStoreConfig.
package storage;

public interface StoreConfig {
}
