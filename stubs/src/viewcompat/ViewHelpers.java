// Stands in for AndroidX ViewCompat's per-view map read (and unused) by app.ui.transform.TypedDelegate.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelpers() {
    }
}
