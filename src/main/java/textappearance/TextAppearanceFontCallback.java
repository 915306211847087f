/*
 * Receives the font loader's result for TextAppearance.loadFontAsync, records it in the appearance
 * and then forwards it to the caller's FontCallback.
 */
package textappearance;

import android.graphics.Typeface;

import common.FontCallback;
import fontres.FontResultCallback;

public final class TextAppearanceFontCallback extends FontResultCallback {
    public final TextAppearance appearance;
    public final FontCallback callback;

    public TextAppearanceFontCallback(
            TextAppearance textAppearance,
            FontCallback result) {
        this.appearance = textAppearance;
        this.callback = result;
    }

    @Override
    public final void onLoadFailed(int error) {
        // The appearance is marked loaded even on failure, so it stops retrying; the error code is
        // passed on unchanged.
        this.appearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(error);
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        // textStyle is applied before the typeface is stored, and the callback gets false as its
        // second argument, unlike the immediate path in loadFontAsync.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontLoaded = true;
        callback.onFontRetrieved(appearance.typeface, false);
    }
}
