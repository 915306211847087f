/*
 * Shifts a pager page along the pager's axis by distance times the page's position. On a
 * horizontal pager the page moves on X, with the sign flipped under right-to-left layout. On a
 * vertical pager it moves on Y.
 */
package app.ui.transform;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Translates each page by a fixed distance multiplied by its position,
 * mirrored horizontally for right-to-left layouts.
 */
public final class OffsetPageTransformer implements PageTransformer {

    public final int distance;

    public OffsetPageTransformer() {
        this.distance = 18;
    }

    @Override
    public void transformPage(final View currentPage, final float position) {
        final ViewParent parent = currentPage.getParent();
        final ViewParent grandParent = parent.getParent();
        // The page must sit directly in a RecyclerView whose own parent is a ViewPager2; any other
        // arrangement fails immediately.
        if (!(parent instanceof RecyclerView) || !(grandParent instanceof ViewPager2)) {
            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
        }
        final ViewPager2 page = ((ViewPager2) grandParent);
        // Example: with distance 18 and position -0.5, the offset is -9 px; on a horizontal
        // right-to-left pager, that page is translated by +9 instead.
        final float offset = (this.distance * position);
        if (page.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) currentPage.setTranslationX(page.getLayoutDirection() != ViewPager2.LAYOUT_DIRECTION_RTL ? offset : -offset);
        else currentPage.setTranslationY(offset);
    }
}
