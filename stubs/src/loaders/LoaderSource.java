// Stands in for a Glide model-loader source (library internal) as app.registry.ConfigWrapper names it.
package loaders;

public interface LoaderSource {
}
