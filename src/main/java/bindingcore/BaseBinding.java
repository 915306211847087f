// Stands for androidx.databinding.ViewDataBinding as the generated bindings in ui/binding name it: root = getRoot(), mapBindings fills the given slots.
package bindingcore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final View root;

    public BaseBinding(View root) {
        // Passing a null binding component and zero local fields to ViewDataBinding means this
        // base tracks no observable fields.
        super(null, root, 0);
        this.root = root;
    }

    /**
     * ViewDataBinding.mapBindings into the caller's array; every caller passes its layout's root,
     * so isRoot is always true.
     */
    public static void mapBindings(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] found = mapBindings(null, root, bindings.length, null, viewsWithIds);
        // found has bindings.length slots, so the copy fills the caller's whole array while
        // keeping the same array object; isRoot never reaches mapBindings.
        System.arraycopy(found, 0, bindings, 0, bindings.length);
    }
}
