// Stands in for datatransport's BackendRegistry interface.
package backends;

public interface BackendRegistry {
}
