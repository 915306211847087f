// Stands in for CameraX's ImageProcessingUtil/JPEG encoding failure (library internal, not served).
package jpeg;

public final class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
