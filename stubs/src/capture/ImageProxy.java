// Stands in for CameraX's ImageProxy as app.imaging names it (library not served).
package capture;

import java.nio.ByteBuffer;

public interface ImageProxy {
    /** One plane of the image. */
    interface Plane {
        ByteBuffer getBuffer();
    }

    int getFormat();

    int getWidth();

    int getHeight();

    Plane[] getPlanes();

    /** The image's ImageInfo. */
    Object getInfo();
}
