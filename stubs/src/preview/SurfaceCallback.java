// Stands in for camera-view's SurfaceViewImplementation.SurfaceRequestCallback (library internal, not
// served). The stand-in camera makes no surface request, so it is never used.
package preview;

import android.util.Size;

import listeners.ReleaseListener;

import media.SurfaceOrder;

public final class SurfaceCallback {
    public SurfaceViewHost host;
    public SurfaceOrder request;
    public ReleaseListener releaseListener;
    public Size targetSize;
    public boolean needsInvalidate;
    public boolean surfaceProvided;

    public void closeSurface() {
        throw new UnsupportedOperationException("The stand-in camera makes no surface request");
    }

    public boolean tryComplete() {
        throw new UnsupportedOperationException("The stand-in camera makes no surface request");
    }
}
