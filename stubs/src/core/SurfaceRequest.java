// Stands in for CameraX's SurfaceRequest as app.camera.zoom names it (library not served). The
// stand-in camera makes no surface request.
package core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public Size resolution;

    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
        // Always throws here, while CameraX's SurfaceRequest hands the surface on.
        throw new UnsupportedOperationException("The stand-in camera makes no surface request");
    }
}
