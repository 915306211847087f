// Stands in for a newer AndroidX navigation's NavController internals as the navigation lambdas copied into
// app/navigation use them (none of them is built by app code): l = the back-stack map by destination key,
// i(id, args) = navigate, l() = navigateUp, a(..) = navigate an entry, p(..) = pop an entry. The served
// navigation 2.3.5 keeps these private, so this does no navigation.
package app.navigation;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NavController {
    public final Map<Object, Object> l = new LinkedHashMap<>();

    public void i(int destinationId, Bundle args) {
    }

    public boolean l() {
        return false;
    }

    public void a(NavDestination destination, Bundle args, NavBackStackEntry entry, List<?> restored) {
    }

    public void p(NavBackStackEntry entry, boolean saveState, kotlin.collections.ArrayDeque<?> savedState) {
    }
}
