// Stands in for Glide's ModelLoaderFactory (library internal) as app.registry.ConfigWrapper implements
// it: createRequest = build.
package loaders;

public interface LoaderFactory {
    /**
     * Has no teardown, which Glide's ModelLoaderFactory also declares.
     */
    DataLoader createRequest(LoaderHub hub);
}
