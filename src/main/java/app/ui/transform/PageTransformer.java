// Stands for androidx.viewpager2.widget.ViewPager2.PageTransformer.
package app.ui.transform;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Declares nothing new; implementers supply transformPage(page, position) exactly as ViewPager2
 * calls it.
 */
public interface PageTransformer extends ViewPager2.PageTransformer {
}
