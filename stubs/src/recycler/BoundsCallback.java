// Stands in for RecyclerView's ViewBoundsCheck.Callback, implemented by app.version.DispatchAdapter.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildView(int index);

    int getStartInset();

    int getRemainingSpace();

    int getDecoratedTop(View view);

    int getDecoratedBottom(View view);
}
