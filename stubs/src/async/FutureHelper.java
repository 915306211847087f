// Stands in for CameraX's Futures (impl.utils.futures, library not served) as app.registry names it:
// immediate = immediateFuture.
package async;

import app.concurrent.ImmediateFuture;

import concurrent.futures.ExecutableFuture;

public final class FutureHelper {
    private FutureHelper() {
    }

    public static ExecutableFuture immediate(Object value) {
        return new ImmediateFuture(value);
    }
}
