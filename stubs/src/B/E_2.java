// Stands in for CameraX's DeferrableSurface.SurfaceClosedException (library internal, not served).
package B;

public final class E_2 extends Exception {
    public final F_2 surface;

    public E_2(String message, F_2 surface) {
        super(message);
        this.surface = surface;
    }
}
