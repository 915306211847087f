// Stands in for CameraX's DeferrableSurface (library internal, not served): a surface of a size and
// format that is ready once its future is.
package app.registry;

import android.util.Size;

import concurrent.futures.ExecutableFuture;

public abstract class PendingSurface {
    public static final Size DEFAULT_SIZE = new Size(0, 0);

    public final Size size;
    public final int format;

    public PendingSurface(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    public abstract ExecutableFuture getFuture();
}
