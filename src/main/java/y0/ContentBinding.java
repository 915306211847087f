// Stands for androidx.databinding.ViewDataBinding as A.FragmentActionRunnable names it (root = getRoot()).
package y0;

import android.view.View;

import bindingcore.BaseBinding;

/**
 * Adds nothing; the constructor passes the root view straight to bindingcore.BaseBinding.
 */
public abstract class ContentBinding extends BaseBinding {
    public ContentBinding(View root) {
        super(root);
    }
}
