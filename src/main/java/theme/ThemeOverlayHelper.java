/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, read from the
 * view attributes and default style. The base context is returned when no overlay is set or when
 * it already wraps that exact theme. Otherwise the view's android:theme, or failing that the app's
 * theme attribute, is applied on top of the overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import id.lanmerio.whitelabel.R;

public abstract class ThemeOverlayHelper {
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static Context createThemedContext(Context baseContext, AttributeSet attrs, int defStyleAttrRes, int defStyleRes) {
        TypedArray styleArray = baseContext.obtainStyledAttributes(attrs, styleAttrs, defStyleAttrRes, defStyleRes);
        int resId = styleArray.getResourceId(0, 0);
        styleArray.recycle();
        boolean alreadyThemed = (baseContext instanceof ContextThemeWrapper) && ((ContextThemeWrapper) baseContext).getThemeResId() == resId;
        // Reusing a context that already wraps this overlay avoids stacking identical wrappers on
        // nested views.
        if (resId == 0 || alreadyThemed) {
            return baseContext;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(baseContext, resId);
        TypedArray a = baseContext.obtainStyledAttributes(attrs, themeAttrs);
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();
        // Fall back to the app theme attribute when android:theme is not set
        if (androidThemeId == 0) {
            androidThemeId = appThemeId;
        }
        if (androidThemeId != 0) {
            // Passing true for force lets the view's own theme override values the overlay has
            // already set.
            themedContext.getTheme().applyStyle(androidThemeId, true);
        }
        return themedContext;
    }
}
