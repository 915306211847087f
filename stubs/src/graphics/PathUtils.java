// Stands in for Lottie's Utils.applyTrimPathIfNeeded(Path, start, end, offset); hands the call to it.
package graphics;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

public final class PathUtils {
    private PathUtils() {
    }

    public static void applyTrimPath(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
