/*
 * Adapter between the font loader and a caller's callback. On success it first applies the
 * typeface to the given TextPaint through the TextAppearance, then forwards the result. On failure
 * it only forwards the reason, so the paint keeps whatever typeface it already had.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import common.FontCallback;

public final class PaintUpdateCallback extends FontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final FontCallback callback;

    public PaintUpdateCallback(
            TextAppearance textAppearance,
            Context ctx,
            TextPaint textPaint,
            FontCallback cb) {
        this.appearance = textAppearance;
        this.context = ctx;
        this.paint = textPaint;
        this.callback = cb;
    }

    @Override
    public final void onFontRetrievalFailed(int failReason) {
        callback.onFontRetrievalFailed(failReason);
    }

    @Override
    public final void onFontRetrieved(
            final Typeface typeface,
            final boolean fromMain) {
        // The paint is updated before the caller is notified, so the caller already sees the new
        // font on the paint.
        appearance.applyFontToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fromMain);
    }
}
