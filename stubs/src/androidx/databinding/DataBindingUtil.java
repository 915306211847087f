// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves.
package androidx.databinding;

import android.content.res.Resources;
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
        return (T) sMapper.getDataBinder(null, view, layoutId);
    }

    /**
     * The binding of a view inflated from a data-binding layout, found by the root's tag
     * ("layout/NAME_0"); null when the view has no such tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        if (!text.startsWith(ViewDataBinding.LAYOUT_TAG_PREFIX + "/") || underscore <= slash) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String name = text.substring(slash + 1, underscore);
        Resources resources = root.getResources();
        int layoutId = resources.getIdentifier(name, "layout", root.getContext().getPackageName());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
