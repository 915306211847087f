// Stands in for CameraX's ImageCaptureException as A.MultiCallback names it (library not served).
package z;

public final class K_2 extends Exception {
    /**
     * No error code here, unlike CameraX's ImageCaptureException, whose constructor also takes the
     * capture error.
     */
    public K_2(String message, Throwable cause) {
        super(message, cause);
    }
}
