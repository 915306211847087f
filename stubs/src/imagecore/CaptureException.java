// Stands in for CameraX's ImageCaptureException as DispatchAdapter names it (library not served).
package imagecore;

public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
