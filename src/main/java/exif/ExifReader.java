// Stands for androidx.exifinterface.media.ExifInterface read from a stream, as app.imaging names it.
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader extends ExifInterface {
    /**
     * Reads the EXIF data while constructing; a failing stream throws IOException here.
     */
    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
