package app.coroutines;

import app.navigation.Destination;
import app.navigation.State;

import id.lanmerio.whitelabel.MainActivity;

import widgets.NavigationBar;

public final class BottomNavListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onDestinationChanged(State state, Destination destination) {
        // Visible (0) on these destinations, gone (8) everywhere else.
        int i = 8;
        switch (destination.id) {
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
        NavigationBar navigationBar = activity.bottomNavigation;
        if (navigationBar != null) {
            // Keeps the bar's selection on the current destination, so bar item ids must equal
            // destination ids.
            navigationBar.setSelectedItemId(destination.id);
        }
        NavigationBar selectedBar = activity.bottomNavigation;
        if (selectedBar != null) {
            selectedBar.getSelectedItemId();
        }
    }
}
