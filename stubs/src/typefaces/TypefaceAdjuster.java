// Stands in for Material's TypefaceUtils.maybeCopyWithFontWeightAdjustment (not in material 1.4.0):
// from API 31 a typeface is re-weighted by the configuration's font weight adjustment; otherwise
// null (no adjustment).
package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceAdjuster {
    private TypefaceAdjuster() {
    }

    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0) {
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
