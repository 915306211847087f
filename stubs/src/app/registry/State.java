// Stands in for CameraX's SessionConfig as CameraControlInternal returns it (library internal, not served).
package app.registry;

public interface State {
}
