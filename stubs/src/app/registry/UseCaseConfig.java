// Stands in for CameraX's UseCaseConfig (library internal, not served).
package app.registry;

public interface UseCaseConfig {
}
