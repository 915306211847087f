package app.ui.transform;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import recycler.LayoutManagerBase;

/**
 * Page change callback that passes every laid-out page to a {@link PageTransformer}
 * while the pager scrolls.
 */
public final class TransformingPageChangeCallback extends PageChangeCallback {

    public final LinearLayoutManager layoutManager;

    public PageTransformer transformer;

    /**
     * Creates a callback that transforms the children of the given layout manager.
     *
     * @param manager the manager
     */
    public TransformingPageChangeCallback(final ScrollingLayoutManager manager) {
        this.layoutManager = manager;
    }

    @Override
    public final void onPageSelected(final int position) { }

    @Override
    public final void onPageScrolled(final int position, final float offset, final int offsetPixels) {
        // With no transformer set, scrolling does no per-child work.
        if (transformer == null) return;
        float v = -offset;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            // A null child inside the count means the manager is inconsistent, so this fails
            // loudly instead of skipping.
            if (view == null) {
                throw new IllegalStateException(String.format(
                        Locale.US,
                        "LayoutManager returned a null child at pos %d/%d while transforming pages",
                        i,
                        layoutManager.getChildCount()));
            }
            // Relative position: 0 for the settled page, e.g. adapter 3, position 2, offset 0.25
            // gives 0.75.
            float position1 = LayoutManagerBase.positionOf(view) - position + v;
            transformer.transformPage(view, position1);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) { }
}
