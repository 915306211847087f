// Stands in for RecyclerView.LayoutManager.getPosition(view) as the ViewPager2 copy
// (app.ui.transform.TransformingPageChangeCallback) calls it: the adapter layout position kept in the
// child's RecyclerView.LayoutParams.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerBase {
    private LayoutManagerBase() {
    }

    public static int positionOf(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
