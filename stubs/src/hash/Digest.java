// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer (library internal) as
// app.imaging.ImageHelper makes it: a message digest.
package hash;

import java.security.MessageDigest;

public final class Digest {
    public final MessageDigest messageDigest;

    public Digest(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
