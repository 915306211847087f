/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package app.camera.zoom;

public final class CameraException extends Exception {
    public CameraException(String str) {
        super(str);
    }
}
