// Stands in for CameraX's CaptureConfig (library internal, not served).
package app.camera;

/**
 * Empty, unlike CameraX's CaptureConfig, which holds a capture request's surfaces, template and
 * options.
 */
public final class CaptureConfig {
}
