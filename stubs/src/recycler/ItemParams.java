// Stands in for RecyclerView.LayoutParams as app.version.DispatchAdapter reads it (decoration insets and
// margins).
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemParams(int width, int height) {
        super(width, height);
    }
}
