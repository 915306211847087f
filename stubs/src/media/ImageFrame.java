// Stands in for the size type of CameraX's surface processor outputs (library internal, not served).
package media;

public final class ImageFrame {
}
