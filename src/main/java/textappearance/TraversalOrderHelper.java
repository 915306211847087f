/*
 * Static helper that makes accessibility traversal visit the node described by info after the
 * given view.
 */
package textappearance;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class TraversalOrderHelper
{
    public static void linkTraversalAfter(final View view, final AccessibilityNodeInfo info)
    {
        info.setTraversalAfter(view);
    }
}
