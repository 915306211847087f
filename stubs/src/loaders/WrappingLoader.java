// Stands in for a Glide model loader that wraps a source (library internal), as
// app.registry.ConfigWrapper builds it.
package loaders;

public final class WrappingLoader implements DataLoader {
    public final int kind;
    public final LoaderSource source;

    public WrappingLoader(int kind, LoaderSource source) {
        this.kind = kind;
        this.source = source;
    }
}
