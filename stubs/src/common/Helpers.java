// Stands in for CameraX's Logger as app.version.DispatchAdapter names it (library not served):
// logError = Logger.e, which writes to the Android log.
package common;

import android.util.Log;

public final class Helpers {
    private Helpers() {
    }

    /**
     * Always logs; CameraX's Logger first checks the tag's level.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
