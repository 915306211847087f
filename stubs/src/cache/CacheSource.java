// Stands in for Glide's FactoryPools.Factory of key digests as app.imaging.ImageHelper names it
// (library internal): newDigest = create.
package cache;

public interface CacheSource {
    Object newDigest();
}
