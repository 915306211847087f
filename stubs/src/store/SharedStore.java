// Stands in for the FragmentStore as app.ui.transform.TypedDelegate reads it (findFragment by who), and
// for the holder whose target is a ViewPager2 (TypedDelegate.perform). It is the p4.t_2 fragment store
// with those two members added, so FragmentManager's store has one type.
package store;

import androidx.fragment.app.y_2;

public class SharedStore extends p4.t_2 {
    public Object target;

    public SharedStore() {
        super(0);
    }

    /**
     * Always null here; FragmentStore returns the active fragment with that who.
     */
    public y_2 findFragment(String who) {
        return null;
    }
}
