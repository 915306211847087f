// Stands in for CameraX's Exif factory (library internal, not served).
package app.camera;

public final class ExifFactory {
}
