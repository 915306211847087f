// Stands for androidx.recyclerview.widget.AsyncListDiffer (the type some callers view it under): setItems = submitList.
package O0;

import java.util.List;

/**
 * A one-method interface whose implementers take a whole replacement list in setItems.
 */
public interface ItemStore {
    void setItems(List list);
}
