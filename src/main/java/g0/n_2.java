// Stands for androidx.core.content.res.ResourcesCompat: b(context, fontRes) = getFont(context, fontRes).
package g0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class n_2 {
    private n_2() {
    }

    /**
     * Loads the font synchronously; an unknown id throws, and a failed load may return null.
     */
    public static Typeface b(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
