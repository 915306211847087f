// Part of the replacement of the app's API server (see stubs/README.md): the images the app loads
// from the base URL (img/banner/, img/payment/, img/icon/operator/) as plain placeholder PNGs.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * One solid shape per image: a disc, a square or a diamond (chosen from the name) in a colour
 * taken from the name, on a white ground.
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
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int cx = width / 2;
        int cy = height / 2;
        int radius = Math.min(width, height) * 3 / 8;
        for (int y = 0; y < height; y++) {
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
                image.setRGB(x, y, inside ? r << 16 | g << 8 | b : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
