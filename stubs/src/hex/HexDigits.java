// Stands in for a library hex-digit table (library internal) as app.imaging.ImageHelper reads it.
package hex;

public final class HexDigits {
    private HexDigits() {
    }

    /** The value of a hex digit, or -1 when the character is none. */
    public static int digitValue(char c) {
        return Character.digit(c, 16);
    }
}
