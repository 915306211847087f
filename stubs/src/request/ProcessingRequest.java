// Stands in for CameraX's imagecapture Packet as app.imaging builds it (library internal, not served).
package request;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import app.camera.ExifData;
import app.registry.CaptureMetadata;

import capture.ImageProxy;

public final class ProcessingRequest {
    public final ImageProxy image;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;
    public final CaptureMetadata metadata;

    public ProcessingRequest(ImageProxy image, ExifData exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix transform, CaptureMetadata metadata) {
        this.image = image;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.metadata = metadata;
    }
}
