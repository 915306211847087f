// Stands in for CameraX's Exif as DispatchAdapter names it (library internal, not served).
package imaging;

import exifio.ExifReader;

public final class ExifData {
    public final ExifReader reader;

    public ExifData(ExifReader reader) {
        this.reader = reader;
    }
}
