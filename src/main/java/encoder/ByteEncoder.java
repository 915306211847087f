/*
 * encode makes one byte per char: a char at most (1 << bits) - 1 is cast to a byte, and a larger
 * one becomes '?'. Example with 8 bits: 'é' (233) stays 233, '€' (8364) becomes '?', and an
 * emoji's two chars give two '?'.
 */
package encoder;

/**
 * Turns receipt text into printer bytes, one byte per character: a character that does not fit
 * in the given number of bits (8: Latin-1) is printed as '?'.
 */
public final class ByteEncoder {
    public final int bits;

    public ByteEncoder(int bits) {
        this.bits = bits;
    }

    public byte[] encode(String text) {
        int limit = (1 << this.bits) - 1;
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            bytes[i] = (byte) (c <= limit ? c : '?');
        }
        return bytes;
    }
}
