// Stands in for CameraX's SurfaceOutputImpl rotation update (processing, library internal, not served).
package K;

public final class q_2 {
    public void f(int rotationDegrees, int targetRotation) {
        // Always throws, unlike the library's rotation update.
        throw new UnsupportedOperationException("The stand-in camera has no processing pipeline");
    }
}
