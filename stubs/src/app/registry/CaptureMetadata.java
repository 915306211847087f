// Stands in for CameraX's CameraCaptureResult as app.imaging names it (library internal, not served).
package app.registry;

public interface CaptureMetadata {
}
