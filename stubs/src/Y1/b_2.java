// Stands in for a CameraX image reader (library internal, not served): g = acquireLatestImage.
package Y1;

public final class b_2 implements B.Q_2 {
    @Override
    public z.N_2 g() {
        // Always throws, while CameraX's acquireLatestImage returns null when no image is ready.
        throw new UnsupportedOperationException("The stand-in camera has no image reader");
    }
}
