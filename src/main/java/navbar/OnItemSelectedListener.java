// Stands for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener (also the
// listener slot type the merged library menu callback reads, navbar.ItemSelectedListener in stubs/src).
package navbar;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Declares no methods; one object can be set as a Material item-selected listener and used
 * wherever ItemSelectedListener is expected.
 */
public interface OnItemSelectedListener extends NavigationBarView.OnItemSelectedListener, ItemSelectedListener {
}
