// Stands in for AndroidX ActivityRecreator's reflective handles (A.FragmentActionRunnable default case):
// a = ActivityThread class, b = Activity.mMainThread, c = Activity.mToken, d/e = performStop /
// performStopActivity, f = requestRelaunchActivity, g = main-thread handler. Each is looked up the way
// the platform names them and is null where absent.
package e0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class g {
    public static final Class<?> a = findClass("android.app.ActivityThread");
    public static final Field b = findField("mMainThread");
    public static final Field c = findField("mToken");
    /**
     * d, e and f are always null here. AndroidX's recreator looks these methods up and leaves them
     * null only where they are absent.
     */
    public static final Method d = null;
    public static final Method e = null;
    public static final Method f = null;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private g() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }
}
