// Stands in for camera2's compat session callbacks (library internal, not served): onSurfacePrepared
// is handed to the wrapped callback.
package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
