// Stands for androidx.core.content.ContextCompat: a = checkSelfPermission, e = getMainExecutor.
package f0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class f_2 {
    /**
     * Private; static helpers only.
     */
    private f_2() {
    }

    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor e(Context context) {
        // Tasks given to the returned executor run on the main thread.
        return ContextCompat.getMainExecutor(context);
    }
}
