// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated binding classes: it finds a layout's views (mapBindings) and runs the
 * generated executeBindings once after a rebind is requested.
 */
public abstract class ViewDataBinding {
    /** The prefix of the tag the layout's root view carries: "layout/NAME_0". */
    static final String LAYOUT_TAG_PREFIX = "layout";
    /** The prefix of the tag a bound view inside the layout carries: "binding_N". */
    static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /** Included layouts of a layout; the app's layouts include none. */
    protected static class IncludedLayouts {
    }

    /**
     * bindingComponent and localFieldCount are dropped: unlike the runtime, no observable fields
     * are tracked, so the bindings re-run only on a requested rebind.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        // Unlike the runtime, a call made while bindings are already running is not deferred, and
        // no rebind callbacks are told.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Asks for the bindings to run on the root view's next turn of its looper. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The runtime schedules this on the Choreographer's next frame on newer Android versions;
        // here it always goes to the root view's message queue.
        mRoot.post(mRebindRunnable);
    }

    /**
     * Finds the views of a layout: slot N gets the root view when its tag is "layout/NAME_N", each
     * view tagged "binding_N", and each view whose id viewsWithIds maps to N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes is ignored, so views of included layouts never get slots here.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean placed = false;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            int index = parseIndexAfter(tagText, tagText.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                placed = true;
            }
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndexAfter(tagText, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                placed = true;
            }
        }
        if (!placed) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The number that ends the tag from start on, or -1 when it is not a number. */
    private static int parseIndexAfter(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
