/*
 * Span that applies a font resource to the text it covers, for both drawing and measuring, so
 * layout and rendering use the same typeface. Both update methods call n_2.b with the context and
 * fontRes on each call and pass the result to Typeface.create, keeping its own style.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import g0.n_2;
import p5.g;

public final class FontSpan extends MetricAffectingSpan {
    public final Context context;
    public final int fontRes;

    public FontSpan(Context context, int fontRes) {
        super();
        g.f("context", context);
        this.context = context;
        this.fontRes = fontRes;
    }

    public final void updateDrawState(TextPaint textPaint) {
        g.f("textPaint", textPaint);
        Typeface typeface = n_2.b(this.context, this.fontRes);
        // When the loaded typeface is null, style 0 (normal) is used and Typeface.create falls
        // back to the default family.
        textPaint.setTypeface(Typeface.create(typeface, typeface != null ? typeface.getStyle() : 0));
    }

    /**
     * Must stay identical to updateDrawState, or text would be measured with one font and drawn
     * with another.
     */
    public final void updateMeasureState(TextPaint textPaint) {
        g.f("textPaint", textPaint);
        Typeface typeface = n_2.b(this.context, this.fontRes);
        textPaint.setTypeface(Typeface.create(typeface, typeface != null ? typeface.getStyle() : 0));
    }
}
