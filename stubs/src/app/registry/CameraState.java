// Stands in for CameraX's capture-result state (AF/AE/AWB state, library internal, not served).
package app.registry;

public interface CameraState {
}
