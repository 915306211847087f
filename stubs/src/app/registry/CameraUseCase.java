// Stands in for CameraX's CameraInternal as app.camera.zoom names it (library internal, not served).
package app.registry;

public interface CameraUseCase {
    /** Stands in for CameraInfoInternal: its camera id. */
    interface Info {
        String getCameraId();
    }

    Info getCameraInfo();
}
