// Stands in for datatransport's SchemaManager (the events database helper).
package storage;

public interface SchemaHelper {
}
