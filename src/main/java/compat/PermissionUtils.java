// Stands for androidx.core.content.ContextCompat: check = checkSelfPermission.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    /**
     * Private; the class only holds the static check.
     */
    private PermissionUtils() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this
     * process.
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
