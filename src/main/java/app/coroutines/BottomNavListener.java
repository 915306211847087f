/*
 * Handles each navigation destination change: it sets a visibility on the activity from the
 * destination id, then moves the bottom bar's selection to that same id. Five destinations map to
 * visible; every other destination maps to gone.
 */
package app.coroutines;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import id.lanmerio.whitelabel.MainActivity;
import id.lanmerio.whitelabel.R;

import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onDestinationChanged(NavController state, NavDestination destination, android.os.Bundle arguments) {
        // Visible (0) on these destinations, gone (8) everywhere else.
        int i = 8;
        // Example: arriving at R.id.menu_home sets i to 0, while any unlisted id falls to default
        // and keeps 8.
        switch (destination.getId()) {
            case R.id.menuAccount:
            case R.id.mainReferralListFragment:
            case R.id.menu_transfer:
            case R.id.menu_home:
            case R.id.informationFragment:
                i = 0;
                break;
            default:
                break;
        }
        // The visibility is applied even when the bottom bar is null; only the selection steps
        // below depend on the bar.
        activity.setProgressVisibility(i);
        NavigationBarView navigationBar = activity.bottomNavigation;
        if (navigationBar != null) {
            // The destination id is used directly as the menu item id, so this relies on the menu
            // items and destinations sharing the same R.id values.
            navigationBar.setSelectedItemId(destination.getId());
        }
        NavigationBarView selectedBar = activity.bottomNavigation;
        if (selectedBar != null) {
            selectedBar.getSelectedItemId();
        }
    }
}
