// Stands in for the image info of CameraX's ProcessingNode input (imagecapture, library internal, not served).
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageInfo {
    public int rotationDegrees;
    public Rect cropRect;
    public Matrix transform;
}
