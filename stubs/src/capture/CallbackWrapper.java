// Stands in for camera2's CameraCaptureSession.StateCallback wrapper (library internal, not served).
package capture;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackWrapper {
    public CameraCaptureSession.StateCallback callback;
}
