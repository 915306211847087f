// Stands for androidx.core.content.ContextCompat: getDrawable(context, id).
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    /**
     * ContextCompat picks the platform call that suits the running API level; the result is
     * nullable.
     */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
