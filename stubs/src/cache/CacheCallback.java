// Stands in for Glide's Option.CacheKeyUpdater as app.imaging.ImageHelper names it (library internal).
package cache;

import java.security.MessageDigest;

public interface CacheCallback {
    void updateKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
