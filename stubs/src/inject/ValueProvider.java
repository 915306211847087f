// Stands in for javax.inject.Provider as used by the datatransport runtime copy in transport/runtime.
package inject;

public interface ValueProvider {
    Object get();
}
