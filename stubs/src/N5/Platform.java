// Stands in for OkHttp's internal Platform as app.navigation.MultiActionLambda uses it: a = the instance,
// i(message, level, error) = log (level 4 = INFO, 5 = WARN) through android.util.Log.
package N5;

import android.util.Log;

public class Platform {
    public static final Platform a = new Platform();

    public static void i(String message, int level, Throwable error) {
        if (level == 5) {
            Log.w("OkHttp", message, error);
        } else {
            Log.i("OkHttp", message, error);
        }
    }
}
