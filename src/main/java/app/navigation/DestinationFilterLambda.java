/*
 * A one-argument function over a captured NavController, chosen by kind. Kinds 0 and 1 are
 * identical predicates that return true for a destination whose T key is absent from the
 * controller's l map. Any other kind reacts to a JSON result by navigating to the verify
 * destination.
 */
package app.navigation;

import org.json.JSONObject;

import c5.Unit;
import p5.Lambda;
import p5.Intrinsics;

import id.lanmerio.whitelabel.R;

public final class DestinationFilterLambda extends Lambda implements o5.Function1 {
    public final NavController controller;
    public final int kind;

    public DestinationFilterLambda(NavController navController, int i) {
        super(1);
        this.kind = i;
        this.controller = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavDestination destination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("destination", destination);
                return Boolean.valueOf(!this.controller.l.containsKey(destination.T));
            case 1:
                NavDestination destination2 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("destination", destination2);
                return Boolean.valueOf(!this.controller.l.containsKey(destination2.T));
            default:
                // Navigation runs only when both the JSON object and the controller are non-null,
                // and Unit is returned in every case, so a null result is silently ignored.
                if ((JSONObject) obj != null) {
                    NavController navController = this.controller;
                    if (navController != null) {
                        navController.i(R.id.nav_verify, null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
