// Stands in for AndroidX ResourcesCompat's font loading as the textappearance copy calls it:
// getFont = ResourcesCompat.getFont; loadFont(.., callback, fromLayout, cachedOnly) replaces the
// library's private loadFont with the public getCachedFont / getFont(ctx, id, callback, handler).
package fontres;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private FontLoader() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            FontResultCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        if (isCachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback == null) {
            return ResourcesCompat.getFont(context, id);
        }
        // Returns null even for a cached font and drops style, while the library's loadFont
        // returns a cached font at once.
        ResourcesCompat.getFont(context, id, callback, null);
        return null;
    }
}
