// Stands for androidx.core.content.ContextCompat: checkPermission = checkSelfPermission, mainExecutor = getMainExecutor.
package contexts;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextUtils {
    /**
     * Private; only the static helpers are used.
     */
    private ContextUtils() {
    }

    public static int checkPermission(Context context, String permission) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor mainExecutor(Context context) {
        // Tasks given to the returned executor run on the main thread, so they can touch views.
        return ContextCompat.getMainExecutor(context);
    }
}
