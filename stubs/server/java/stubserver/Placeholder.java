// Part of the replacement of the app's API server (see stubs/README.md): the images the app loads
// from the base URL (img/banner/, img/payment/, img/icon/operator/) as plain placeholder PNGs.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * One solid shape per image: a disc, a square or a diamond (chosen from the name) in a colour
 * taken from the name, on a white ground. Built byte by byte, so no imaging library is needed.
 */
public final class Placeholder {
    private Placeholder() {
    }

    public static byte[] png(String name, int width, int height) {
        int hash = name.hashCode();
        int r = 60 + ((hash >>> 16) & 0x7f);
        int g = 60 + ((hash >>> 8) & 0x7f);
        int b = 60 + (hash & 0x7f);
        int shape = Math.floorMod(hash >>> 3, 3);
        byte[] raw = new byte[height * (1 + width * 3)];
        int cx = width / 2;
        int cy = height / 2;
        int radius = Math.min(width, height) * 3 / 8;
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                int dx = x - cx;
                int dy = y - cy;
                boolean inside;
                if (shape == 0) {
                    inside = dx * dx + dy * dy <= radius * radius;
                } else if (shape == 1) {
                    inside = Math.abs(dx) <= radius && Math.abs(dy) <= radius;
                } else {
                    inside = Math.abs(dx) + Math.abs(dy) <= radius;
                }
                raw[i++] = (byte) (inside ? r : 255);
                raw[i++] = (byte) (inside ? g : 255);
                raw[i++] = (byte) (inside ? b : 255);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.writeBytes(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            packed.write(buffer, 0, n);
        }
        deflater.end();
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
