// Stands in for the CameraX image-capture listener that A.MultiCallback.f hands an image reader's
// latest image to (library internal, not served; the code named it A.k_2, which is kotlin.Lazy
// elsewhere): s(image) = the image is ready, y(error) = it could not be acquired.
package A;

public interface CaptureListener {
    void s(z.N_2 image);

    void y(z.K_2 error);
}
