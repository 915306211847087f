// Stands in for CameraX's YUV-to-JPEG encoder (library internal, not served); the stand-in camera
// takes JPEG pictures only.
package jpegutil;

import android.graphics.Rect;

import imagecore.FrameImage;

import jpeg.EncodeException;

public final class JpegEncoder {
    private JpegEncoder() {
    }

    public static byte[] encode(FrameImage image, Rect cropRect, int jpegQuality, int rotationDegrees) throws EncodeException {
        throw new EncodeException("The stand-in camera has no YUV frames to encode");
    }
}
