// Stands in for CameraX's CaptureConfig.Builder (library internal, not served): b = addCameraCaptureCallback.
package B;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public final List<i_2> callbacks = new ArrayList<>();

    public void b(i_2 callback) {
        callbacks.add(callback);
    }
}
