// Stands for two R8-merged statics: kotlin.ResultKt.throwOnFailure (y) and CameraX Logger.d (h).
package P1;

import android.util.Log;

import kotlin.ResultKt;

/**
 * Two unrelated static forwards: y() rethrows the exception carried by a failed Result, and h()
 * writes a debug-level log line.
 */
public final class j0_2 {
    private j0_2() {
    }

    public static void y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void h(String tag, String message) {
        Log.d(tag, message);
    }
}
