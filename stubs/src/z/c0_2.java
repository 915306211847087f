// Stands in for CameraX's SurfaceRequest (library not served): a = provideSurface. The stand-in camera
// sends no frames, so nothing asks for a surface and a surface offered here is not used.
package z;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class c0_2 {
    /**
     * Always throws here, unlike CameraX's provideSurface, which hands the surface over and
     * reports a result to the listener.
     */
    public void a(Surface surface, Executor executor, o0.a_2 resultListener) {
        throw new UnsupportedOperationException("The stand-in camera takes no preview surface");
    }
}
