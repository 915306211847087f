// Stands in for Material's DropdownMenuEndIconDelegate as A.FragmentActionRunnable case 15 uses it.
package P3;

import android.widget.AutoCompleteTextView;

public class DropdownController {
    public AutoCompleteTextView dropdown;
    public boolean wasShowing;

    public void updateState(boolean showing) {
    }
}
