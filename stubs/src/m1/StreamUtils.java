// Stands in for a library closeQuietly helper (A.FragmentActionRunnable case 22).
package m1;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // closing quietly
            }
        }
    }
}
