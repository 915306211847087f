// Stands in for CameraX's Exif as app.imaging names it (library internal, not served): the rotation a
// JPEG's Exif orientation asks for.
package app.camera;

import exif.ExifReader;

public final class ExifData {
    public static final ExifFactory factory = new ExifFactory();

    public final ExifReader reader;

    public ExifData(ExifReader reader) {
        this.reader = reader;
    }

    public int getRotation() {
        return reader.getRotationDegrees();
    }
}
