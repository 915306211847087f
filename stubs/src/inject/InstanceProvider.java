// Stands in for javax.inject.Provider as the dagger factory copy in app.version.DispatchAdapter
// (datatransport package-name provider) implements it.
package inject;

public interface InstanceProvider {
    Object get();
}
