/*
 * Font callback that pushes a typeface into the FontTarget held by a TargetHolder and asks the
 * target to recalculate when it accepts the typeface. On success the retrieved font is used; on
 * failure the typeface given at construction is applied instead. Once released is true, both
 * outcomes are ignored.
 */
package textappearance;

import android.graphics.Typeface;

import common.FontCallback;
import fonttarget.FontTarget;
import holders.TargetHolder;

public final class FontLoadCallback extends FontCallback
{
    /**
     * When true, results that arrive later are dropped without touching the target.
     */
    public boolean released;
    public final Typeface typeface;
    public final TargetHolder holder;


    public FontLoadCallback(TargetHolder holder, Typeface typeface)
    {
        this.typeface = typeface;
        this.holder = holder;
    }


    @Override
    public final void onFontRetrievalFailed(int i)
    {
        if (!this.released) {
            // holder.target is read when the callback fires, not at construction, so it must hold
            // a FontTarget by then or the cast throws.
            FontTarget fontTarget = (FontTarget) holder.target;
            if (fontTarget.applyTypeface(typeface)) {
                fontTarget.recalculate(false);
            }
        }
    }


    @Override
    public final void onFontRetrieved(Typeface retrieved, boolean synchronous)
    {
        if (!this.released) {
            FontTarget fontTarget = (FontTarget) holder.target;
            if (fontTarget.applyTypeface(retrieved)) {
                fontTarget.recalculate(false);
            }
        }
    }

}
