// Stands in for an okio internal shared byte array that the net/zalmerix/HpackReader copy reads
// (and never uses).
package util;

public final class ByteUtils {
    public static final byte[] sharedBytes = new byte[0];

    private ByteUtils() {
    }
}
