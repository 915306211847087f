// Stands in for RecyclerView.LayoutManager as app.version.DispatchAdapter's ViewBoundsCheck callback
// reads it.
package recycler;

import android.view.View;

public abstract class ListLayout {
    public int height;

    public abstract int paddingTop();

    public abstract int paddingBottom();

    public abstract View childAt(int index);
}
