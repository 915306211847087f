// Stands in for CameraX's CameraCaptureResult as app.camera.zoom names it (library internal, not served).
package app.registry;

public interface CameraSession extends CaptureMetadata {
    CameraState getState();

    void applyConfig(app.camera.CaptureConfig captureConfig);

    long getTimestamp();
}
