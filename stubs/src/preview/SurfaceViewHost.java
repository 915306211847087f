// Stands in for camera-view's SurfaceViewImplementation (library internal, not served).
package preview;

import android.view.SurfaceView;

public final class SurfaceViewHost {
    public SurfaceView surfaceView;
    public SurfaceCallback callback;
}
