// Stands for androidx.core.content.res.ResourcesCompat: getFont(context, fontRes).
package font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontUtils {
    private FontUtils() {
    }

    /**
     * Loads the font synchronously; an unknown id throws Resources.NotFoundException, and a failed
     * load may return null.
     */
    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
