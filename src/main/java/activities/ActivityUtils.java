// Stands for androidx.core.app.ActivityCompat: requestPermissions(activity, permissions, requestCode).
package activities;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The outcome arrives later in the activity's onRequestPermissionsResult with the same
        // requestCode; nothing is returned here.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
