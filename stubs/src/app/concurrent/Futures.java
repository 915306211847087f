// Stands in for CameraX's Futures (impl.utils.futures, library not served) as app.imaging names it:
// completed = immediateFuture.
package app.concurrent;

import concurrent.futures.ExecutableFuture;

public final class Futures {
    private Futures() {
    }

    public static ExecutableFuture completed(Object value) {
        return new ImmediateFuture(value);
    }
}
