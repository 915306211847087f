// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates data-binding layouts and makes their generated bindings. */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates the layout and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // attached: the view returned is the parent, the layout's root is its new last child
            view = parent.getChildAt(startChildren);
        }
        // The binding component passed is always null, where the data-binding runtime passes its
        // default component.
        return (T) sMapper.getDataBinder(null, view, layoutId);
    }
}
