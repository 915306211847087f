// Stands in for CameraX's SurfaceRequest as app.registry names it (library not served): the requested
// resolution, the surface's future and its completer. The stand-in camera makes no such request.
package media;

import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrent.futures.ExecutableFuture;

public final class SurfaceOrder {
    public Size resolution;
    public ExecutableFuture surfaceFuture;
    public CallbackToFutureAdapter.Completer<Object> completion;

    public void decline() {
        throw new UnsupportedOperationException("The stand-in camera makes no surface request");
    }
}
