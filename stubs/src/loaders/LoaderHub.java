// Stands in for Glide's MultiModelLoaderFactory (library internal) as app.registry.ConfigWrapper names it.
package loaders;

public interface LoaderHub {
}
