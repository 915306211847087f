// Stands in for Material's R.styleable.TextAppearance and R.styleable.MaterialTextAppearance as read
// by the textappearance/TextAppearance copy: the index of each attribute here is the index that copy
// reads (0 textSize .. 9 shadowRadius, 10 android:fontFamily, 12 app:fontFamily, 14 textAllCaps).
package attrs;

import id.lanmerio.whitelabel.R;

public final class Styleable {
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale};

    public static final int[] TEXT_APPEARANCE_SPACING = {android.R.attr.letterSpacing};

    private Styleable() {
    }
}
