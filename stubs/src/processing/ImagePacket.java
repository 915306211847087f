// Stands in for CameraX's imagecapture Packet (library internal, not served): image data with its
// Exif, format, size, crop, rotation, transform and capture metadata.
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import imaging.ExifData;

import registry.ComponentEntry;

public final class ImagePacket {
    public final Object data;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;
    public final ComponentEntry metadata;

    public ImagePacket(Object data, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix transform, ComponentEntry metadata) {
        this.data = data;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.metadata = metadata;
    }
}
