// Stands in for camera2 compat's CameraCaptureSessionCompatApi28Impl (library internal, not served).
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionImpl28 {
    public final CameraCaptureSession session;

    public CaptureSessionImpl28(CameraCaptureSession session, Object implParams) {
        this.session = session;
    }
}
