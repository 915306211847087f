// Stands in for CameraX's Config as CameraControlInternal.addInteropConfig takes it (library internal, not served).
package app.registry;

public interface InteropConfig {
}
