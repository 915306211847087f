/*
 * Wraps an OutputStream and writes ints and shorts with their bytes in a chosen byte order, while
 * byte arrays pass straight through to the wrapped stream. Every branch for a non-zero variant
 * does the same work as the branch for variant 0. Because byteOrder is public and not final, the
 * order can be changed between writes on the same stream.
 */
package app.camera;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
    public final OutputStream delegate;
    public ByteOrder byteOrder;
    public final int variant;

    public ByteOrderedOutputStream(OutputStream outputStream, ByteOrder byteOrder, int variant) {
        super(outputStream);
        this.variant = variant;
        this.delegate = outputStream;
        this.byteOrder = byteOrder;
    }

    /**
     * The wrapped stream keeps only the low 8 bits of value.
     */
    public void writeByte(int value) throws IOException {
        this.delegate.write(value);
    }

    /**
     * For 0x01020304 this writes 04 03 02 01 in little-endian order and 01 02 03 04 in big-endian
     * order.
     */
    public final void writeInt(int value) throws IOException {
        switch (this.variant){

            case 0:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.delegate.write(value & 255);
                    this.delegate.write((value >>> 8) & 255);
                    this.delegate.write((value >>> 16) & 255);
                    // Shifting the top byte down lets the shared write below emit it as the fourth
                    // byte.
                    value >>>= 24;
                } else if (this.byteOrder != ByteOrder.BIG_ENDIAN) {
                    // Any byte order other than these two writes nothing at all.
                    return;
                } else {
                    this.delegate.write((value >>> 24) & 255);
                    this.delegate.write((value >>> 16) & 255);
                    this.delegate.write((value >>> 8) & 255);
                }

                this.delegate.write(value & 255);

                break;
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.delegate.write(value & 255);
                    this.delegate.write((value >>> 8) & 255);
                    this.delegate.write((value >>> 16) & 255);
                    value >>>= 24;
                } else if (this.byteOrder != ByteOrder.BIG_ENDIAN) {
                    return;
                } else {
                    this.delegate.write((value >>> 24) & 255);
                    this.delegate.write((value >>> 16) & 255);
                    this.delegate.write((value >>> 8) & 255);
                }

                this.delegate.write(value & 255);

                break;
        }
    }
    /**
     * The short is sign-extended to an int, but only its low 16 bits are written, so -1 becomes FF
     * FF in either order.
     */
    public final void writeShort(short s) throws IOException {
        switch (this.variant){
            case 0:
                int value = s;
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.delegate.write(value & 255);
                    value >>>= 8;
                } else if (this.byteOrder != ByteOrder.BIG_ENDIAN) {
                    return;
                } else {
                    // In big-endian order the high byte comes first, and the write below then
                    // emits the low byte.
                    this.delegate.write((value >>> 8) & 255);
                }
                this.delegate.write(value & 255);
                return;

            default:
                int shortValue = s;
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.delegate.write(shortValue & 255);
                    shortValue >>>= 8;
                } else if (this.byteOrder != ByteOrder.BIG_ENDIAN) {
                    return;
                } else {
                    this.delegate.write((shortValue >>> 8) & 255);
                }
                this.delegate.write(shortValue & 255);
                return;
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        switch (this.variant){
            case 0:
                // This goes straight to the wrapped stream, skipping FilterOutputStream's default
                // of writing one byte at a time.
                this.delegate.write(buffer);
                break;
            default:
                this.delegate.write(buffer);
                break;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        switch (this.variant){
            case 0:
                this.delegate.write(buffer, offset, length);
                break;

            default:
                this.delegate.write(buffer, offset, length);
                break;
        }
    }
}
