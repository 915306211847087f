// Stands for androidx.core.view.WindowCompat: setDecorFitsSystemWindows(window, decorFitsSystemWindows).
package C;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Static-only helper with a private constructor. Its one method forwards the window and the flag
 * unchanged to WindowCompat.setDecorFitsSystemWindows.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
