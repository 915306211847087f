// Stands in for the target of a font load in the textappearance copy (Material's TextDrawableHelper
// side): applyTypeface reports whether the typeface changed, recalculate re-measures.
package fonttarget;

import android.graphics.Typeface;

public interface FontTarget {
    boolean applyTypeface(Typeface typeface);

    void recalculate(boolean force);
}
