// Stands for androidx.recyclerview.widget.AsyncListDiffer: f = the current list (getCurrentList()), b = submitList.
package O0;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps field f in step with the differ. It starts as the current list, and the listener updates
 * it after each submitted list is applied, which can be later than b() or setItems() returns,
 * since the diff runs off the main thread. b() and setItems() do the same thing.
 */
public class e_2 extends AsyncListDiffer<Object> implements ItemStore {
    /** The current list (mReadOnlyList); a list listener keeps it equal to getCurrentList(). */
    public List<Object> f;

    public e_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback diffCallback) {
        super(adapter, diffCallback);
        f = getCurrentList();
        addListListener((previousList, currentList) -> f = currentList);
    }

    /** submitList(list). */
    public final void b(List list) {
        submitList(list);
    }

    @Override
    public final void setItems(List list) {
        submitList(list);
    }
}
