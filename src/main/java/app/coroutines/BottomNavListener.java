package app.coroutines;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import id.lanmerio.whitelabel.MainActivity;

import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onDestinationChanged(NavController state, NavDestination destination, android.os.Bundle arguments) {
        // Visible (0) on these destinations, gone (8) everywhere else.
        int i = 8;
        switch (destination.getId()) {
            case 2131361847:
            case 2131362121:
            case 2131362217:
            case 2131362220:
            case 2131362260:
                i = 0;
                break;
            default:
                break;
        }
        // Progress visibility is set even when the bottom bar is missing.
        activity.setProgressVisibility(i);
        NavigationBarView navigationBar = activity.bottomNavigation;
        if (navigationBar != null) {
            // Keeps the bar's selection on the current destination, so bar item ids must equal
            // destination ids.
            navigationBar.setSelectedItemId(destination.getId());
        }
        NavigationBarView selectedBar = activity.bottomNavigation;
        if (selectedBar != null) {
            selectedBar.getSelectedItemId();
        }
    }
}
