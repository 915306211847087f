// Stands in for the CameraX surface-result listener (library internal, not served): once the camera is
// done with the surface, the surface and its texture are released.
package callback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceResultListener implements Consumer<Object> {
    public final Surface surface;
    public final int kind;
    public final SurfaceTexture surfaceTexture;

    public SurfaceResultListener(Surface surface, int kind, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.kind = kind;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        surfaceTexture.release();
    }
}
