// Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as
// app.ui.transform.TypedDelegate reads it: behavior = its Behavior (mBehavior), which gets the
// insets of a child that fits system windows.
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.WindowInsetsState;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    /** CoordinatorLayout.Behavior: onApplyWindowInsets gives the insets back unconsumed. */
    public static class Behavior {
        public WindowInsetsState onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsState insets) {
            return insets;
        }
    }
}
