/*
 * A PendingSurface whose future depends on kind. Kind 0 holds a Surface and returns an already
 * completed future of it. Kind 1 holds a SurfaceOrder and returns that order's surfaceFuture. The
 * single-argument constructor uses DEFAULT_SIZE with format 0, and the request constructor always
 * passes format 34.
 */
package app.registry;

import android.util.Size;
import android.view.Surface;

import concurrent.futures.ExecutableFuture;

public final class SurfaceOutput extends PendingSurface {

    public final int kind;
    public final Object source;

    public SurfaceOutput(Surface surface) {
        super(DEFAULT_SIZE, 0);
        this.kind = 0;
        this.source = surface;
    }

    @Override
    public final ExecutableFuture getFuture() {
        switch (this.kind) {
            case 0:
                return async.FutureHelper.immediate((Surface) this.source);
            default:
                return ((media.SurfaceOrder) this.source).surfaceFuture;
        }
    }

    public SurfaceOutput(Surface surface, Size size, int format) {
        super(size, format);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceOutput(media.SurfaceOrder request, Size size) {
        super(size, 34);
        this.kind = 1;
        this.source = request;
    }
}
