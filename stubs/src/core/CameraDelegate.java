// Stands in for CameraX's CameraCaptureResult (library internal, not served) as app.camera.zoom's
// delegate implements it.
package core;

import app.camera.CaptureConfig;
import app.registry.CameraState;

public interface CameraDelegate {
    CameraState getState();

    void applyConfig(CaptureConfig captureConfig);

    long getTimestamp();
}
