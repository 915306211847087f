// Stands for androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback.
package app.ui.transform;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Adds nothing, so subclasses override only the OnPageChangeCallback methods they need; the rest
 * keep their empty defaults.
 */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
