// Stands for androidx.core.content.ContextCompat: getColor(context, id).
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    /**
     * Private, so only the static method is reachable.
     */
    private ColorCompat() {
    }

    /**
     * Returns a resolved color int, read with the context's theme where the platform supports it.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
