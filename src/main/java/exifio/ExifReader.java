// Stands for androidx.exifinterface.media.ExifInterface read from a stream, as app.version.DispatchAdapter names it.
package exifio;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adds no members beyond the stream constructor.
 */
public final class ExifReader extends ExifInterface {
    /**
     * Parsing happens in the constructor, so read failures surface here as IOException.
     */
    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
