// Stands for androidx.recyclerview.widget.DiffUtil.ItemCallback: a = areItemsTheSame, b = areContentsTheSame.
package O0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Subclasses decide identity in a() and content equality in b(); the two overrides forward
 * DiffUtil's calls to them, with items typed as Object.
 */
public abstract class c_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
