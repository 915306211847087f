// Stands in for CameraX's ImageProxy as DispatchAdapter names it (library not served).
package imagecore;

import java.nio.ByteBuffer;

public interface FrameImage {
    /** One plane of the image. */
    interface Plane {
        ByteBuffer buffer();
    }

    Plane[] planes();

    void close();
}
