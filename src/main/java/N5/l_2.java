// Stands for androidx.core.content.ContextCompat: getDrawable(context, id).
package N5;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Static-only, with a private constructor. h() returns whatever ContextCompat.getDrawable returns
 * for the id, with no caching here.
 */
public final class l_2 {
    private l_2() {
    }

    public static Drawable h(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
