/*
 * Holds text styling read from a style resource and applies it to a TextPaint, loading the font
 * either synchronously or through the font loader. The constructor reads two styled-attribute
 * arrays once. typeface and fontLoaded are the shared mutable state, filled by getFont,
 * ensureTypeface or TextAppearanceFontCallback. applyToPaint goes through applyFontOrLoad, which
 * uses a font that is available at once directly; otherwise it applies the fallback typeface and
 * calls loadFontAsync with a PaintUpdateCallback, so the paint is updated again when loading
 * finishes. Once fontLoaded is true, later requests reuse the stored typeface.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import attrs.Styleable;
import common.FontCallback;
import common.ResourceHelper;
import fontres.FontLoader;
import fontres.FontResultCallback;
import typefaces.TypefaceAdjuster;

public final class TextAppearance {

    /**
     * Resolved typeface; null until getFont, ensureTypeface or an asynchronous load sets it.
     */
    public Typeface typeface;
    /**
     * True once a load attempt has finished, whether it succeeded or failed; getFont then returns
     * the stored typeface, and loadFontAsync reports it without starting another load.
     */
    public boolean fontLoaded = false;
    public float textSize;
    public ColorStateList textColor;
    public final int textStyle;
    public final int fontFamilyIndex;
    public final int fontResId;
    public final String fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    /**
     * id is a style resource; each attribute missing from it falls back to the default passed to
     * its getter, for example 0 size, NORMAL style and family index 1.
     */
    public TextAppearance(final Context context, final int id) {
        TypedArray a = context.obtainStyledAttributes(id, Styleable.TEXT_APPEARANCE);
        textSize = a.getDimension(0, 0);
        textColor = ResourceHelper.getColorStateList(context, a, 3);
        ColorStateList textColorHint = ResourceHelper.getColorStateList(context, a, 4);
        ColorStateList textColorLink = ResourceHelper.getColorStateList(context, a, 5);
        textStyle = a.getInt(2, Typeface.NORMAL);

        // Defaults to 1, which ensureTypeface maps to SANS_SERIF when no family name resolves.
        fontFamilyIndex = a.getInt(1, 1);
        // Index 12 wins when it has a value, otherwise index 10 is used; fontResId and fontFamily
        // both come from that same index.
        int fontFamilyResId = a.hasValue(12)
                ? 12 : 10;
        // 0 means no font resource: hasFontResource then returns false and loadFontAsync marks the
        // font loaded without calling the loader.
        fontResId = a.getResourceId(fontFamilyResId, 0);
        fontFamily = a.getString(fontFamilyResId);

        a.getBoolean(14, false);
        shadowColor = ResourceHelper.getColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0);
        shadowDy = a.getFloat(8, 0);
        shadowRadius = a.getFloat(9, 0);
        // Recycled before the second array is obtained; nothing reads from a after this.
        a.recycle();

        TypedArray ta = context.obtainStyledAttributes(id, Styleable.TEXT_APPEARANCE_SPACING);
        // hasLetterSpacing keeps an explicit 0 apart from an absent attribute, so applyFontToPaint
        // overrides the paint's spacing only when the style set one.
        hasLetterSpacing = ta.hasValue(0);
        letterSpacing = ta.getFloat(0, 0);
        ta.recycle();
    }

    /**
     * Fills typeface only while it is null: first by family name with textStyle, then from
     * fontFamilyIndex (1 sans serif, 2 serif, 3 monospace, anything else default), restyled with
     * textStyle. A non-null typeface is left as is, so a loaded font is never replaced here.
     */
    public void ensureTypeface() {
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }
        if (typeface == null) {
            switch (fontFamilyIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;

                case 2:
                    typeface = Typeface.SERIF;
                    break;

                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;

                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }

            // Set the style programmatically.
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * Synchronous load: once fontLoaded is set, returns the stored typeface. Otherwise it asks
     * FontLoader for fontResId, applies textStyle to a non-null result and falls back to
     * ensureTypeface. fontLoaded is set even after a failure, so a failed font is not retried.
     */
    public Typeface getFont(final Context context) {
        if (fontLoaded) {
            return typeface;
        }

        // A restricted context skips the loader and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface font = FontLoader.getFont(context, fontResId);
                // Assigned even when null, so ensureTypeface below rebuilds a fallback instead of
                // keeping an earlier value.
                typeface = font;
                if (font != null) {
                    typeface = Typeface.create(font, textStyle);
                }
            } catch (UnsupportedOperationException
                          | Resources.NotFoundException e) {
                // Ignored; the fallback typeface is set below.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamily,
                        e);
            }
        }
        ensureTypeface();
        fontLoaded = true;
        return typeface;
    }

    /**
     * Loads the font and passes it to the callback without updating a paint. To apply
     * the whole TextAppearance, use {@link #applyToPaint} instead.
     *
     * @see #applyToPaint
     */
    public void loadFontAsync(
            final Context context,
            final FontCallback callback) {
        // A font that is available at once is loaded through getFont, which sets fontLoaded, so
        // the callback fires immediately below with true.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        // Without a font resource there is nothing to fetch, so the fallback from ensureTypeface
        // is reported as the result.
        if (fontResId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            // The wrapper stores the loaded font in this object and sets fontLoaded before it
            // forwards the result to the caller.
            FontResultCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            // Reads the loader's shared holder; the value is unused.
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            // A restricted context reports failure code -4 through the callback instead of calling
            // the loader.
            if (context.isRestricted()) {
                fontCallback.postFailure(-4);
            } else {
                FontLoader.loadFont(
                        context,
                        fontResId,
                        new TypedValue(),
                        0,
                        fontCallback,
                        false,
                        false);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource ends loading with reason 1, and other exceptions are logged and
            // reported as -3. Both set fontLoaded, so later calls return the fallback typeface
            // without retrying.
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /** Returns whether the font loader can load the fontResId resource synchronously. */
    public boolean hasFontResource(Context context) {
        Typeface fontSync = null;
        // A zero id returns false without calling the loader, and so does a restricted context.
        if (fontResId != 0) {
            // Reads the loader's shared holder; the value is unused.
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            if (!context.isRestricted()) {
                // Only whether a typeface comes back matters here; it is discarded, and callers
                // fetch it again through getFont.
                fontSync =
                        (FontLoader.loadFont(
                                context,
                                fontResId,
                                new TypedValue(),
                                0,
                                null,
                                false,
                                true));
            }
        }
        return fontSync != null;
    }

    /**
     * Applies the text attributes in this object to a TextPaint: font, color, shadow, text size
     * and, when defined, letter spacing.
     *
     * <p>When the font resource of the text appearance can be loaded synchronously it is applied
     * without using a callback. Otherwise, the fallback typeface is applied first and the paint is
     * updated through the callback once the font has been loaded.
     *
     * @see #loadFontAsync
     */
    public void applyToPaint(
            final Context context,
            final TextPaint paint,
            final FontCallback callback) {
        // Font handling comes first. The asynchronous path may later update the typeface, size and
        // spacing, but color and shadow are set only here.
        applyFontOrLoad(context, paint, callback);

        final ColorStateList localTextColor = textColor;
        // The color is picked for the paint's drawableState, falling back to the list default for
        // unmatched states, and to black when no text color was set.
        paint.setColor(localTextColor != null ? localTextColor.getColorForState(paint.drawableState, localTextColor.getDefaultColor()) : Color.BLACK);

        final ColorStateList localShadowColor = shadowColor;
        // Without a shadow color the layer is transparent, so the shadow call still runs but the
        // shadow cannot be seen.
        final int shadowColorInt = localShadowColor != null ? localShadowColor.getColorForState(paint.drawableState, localShadowColor.getDefaultColor()) : Color.TRANSPARENT;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
    }

    public void applyFontOrLoad
            (final Context context,
             final TextPaint paint,
             final FontCallback
                     callback) {
        // Synchronous path: callback is not called, because the paint already has the final font.
        if (hasFontResource(context)) {
            applyFontToPaint
                    (context, paint, getFont(context));
            return;
        }
        // The fallback is applied now so the paint is usable while loading. PaintUpdateCallback
        // later applies the real font and then forwards to callback, which may happen at once when
        // there is no font resource.
        ensureTypeface();
        applyFontToPaint(context, paint, typeface);
        loadFontAsync(context,
                new PaintUpdateCallback(
                        this, context, paint, callback));
    }

    /**
     * Applies the TextAppearance's font, style, text size and letter spacing to the TextPaint.
     */
    public void applyFontToPaint(
            final Context context,
            final TextPaint paint,
            Typeface tf) {
        // Use the configuration-adjusted typeface when one is available.
        Typeface adjusted = TypefaceAdjuster.
                adjustForConfiguration(context.getResources().getConfiguration(),
                        tf);
        // A null result keeps the typeface that was passed in.
        if (adjusted != null) tf = adjusted;

        paint.setTypeface(tf);

        // Example: textStyle BOLD_ITALIC (3) on a typeface whose style is BOLD (1) gives a mask of
        // ~1 & 3 = 2, so no fake bold is set and italic is simulated with a -0.25 skew.
        int typefaceStyle = tf.getStyle();
        // Simulate the requested style bits that the typeface itself lacks.
        final int styleMask = ~typefaceStyle & textStyle;
        paint.setFakeBoldText((styleMask & Typeface.BOLD) != 0);
        paint.setTextSkewX((styleMask & Typeface.ITALIC) != 0 ? -0.25f : 0);
        // Text size is set again on every font update, overriding any size the caller set in
        // between.
        paint.setTextSize(textSize);

        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }
    }
}
