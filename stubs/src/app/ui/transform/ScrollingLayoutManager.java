// Stands in for ViewPager2's private LinearLayoutManagerImpl: the LinearLayoutManager whose children the
// ViewPager2 copy (app.ui.transform.TransformingPageChangeCallback) transforms.
package app.ui.transform;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollingLayoutManager extends LinearLayoutManager {
    public ScrollingLayoutManager(Context context) {
        super(context);
    }
}
