// Stands in for CameraX's CameraCaptureResult as DispatchAdapter names it (library internal, not served).
package registry;

public interface ComponentEntry {
}
