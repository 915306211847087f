// Stands in for a library byte-string value (library internal) as app.imaging.ImageHelper builds it:
// the bytes and, when made from a string, that string.
package data;

public final class Bytes {
    public final byte[] bytes;
    public String stringValue;

    public Bytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
