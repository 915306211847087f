// Stands in for CameraX's ImageCaptureException as app.imaging names it (library not served).
package capture;

public final class CameraException extends Exception {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
