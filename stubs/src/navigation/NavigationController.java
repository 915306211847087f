// Stands in for the NavController state of a newer AndroidX navigation (2.4+) as the NavHostFragment set-up
// copied into app.coroutines.FactoryLambda (library kinds 5 and 7) reads and writes it: the host's
// lifecycle owner and observer, the view-model store holder, the back queue, the restored navigator /
// back-stack state, the navigator provider, the inflater and the graph. The served navigation 2.3.5 keeps
// all of this private. saveState() writes the same keys the copy restores.
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavGraph;
import androidx.navigation.NavigatorProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NavigationController {
    public final Context context;
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    public LifecycleOwner lifecycleOwner;
    /**
     * Ignores events; NavController's observer passes them to its back-stack entries.
     */
    public final LifecycleObserver lifecycleObserver = (LifecycleEventObserver) (source, event) -> { };
    public Object storeViewModel;
    public final kotlin.collections.ArrayDeque<Object> backQueue = new kotlin.collections.ArrayDeque<>();
    public Bundle navigatorState;
    public Parcelable[] backStack;
    public final Map<String, kotlin.collections.ArrayDeque<BackStackEntryState>> backStackStates = new LinkedHashMap<>();
    public final Map<Integer, String> backStackIds = new LinkedHashMap<>();
    public boolean deepLinkHandled;
    public final Lazy<GraphInflater> navInflater;
    public NavGraph graph;
    public Bundle graphArguments;

    public NavigationController(Context context) {
        this.context = context;
        this.navInflater = LazyKt.lazy(() -> new GraphInflater(this.context, this.navigatorProvider));
    }

    /**
     * Only stores both; NavController.setGraph also navigates to the start destination.
     */
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        this.graph = graph;
        this.graphArguments = startDestinationArgs;
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        if (navigatorState != null) {
            bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
        }
        if (backStack != null) {
            bundle.putParcelableArray("android-support-nav:controller:backStack", backStack);
        }
        if (!backStackIds.isEmpty()) {
            int[] ids = new int[backStackIds.size()];
            ArrayList<String> names = new ArrayList<>();
            int index = 0;
            for (Map.Entry<Integer, String> entry : backStackIds.entrySet()) {
                ids[index++] = entry.getKey();
                names.add(entry.getValue());
            }
            bundle.putIntArray("android-support-nav:controller:backStackDestIds", ids);
            bundle.putStringArrayList("android-support-nav:controller:backStackIds", names);
        }
        if (deepLinkHandled) {
            bundle.putBoolean("android-support-nav:controller:deepLinkHandled", true);
        }
        // Returns an empty Bundle where NavController.saveState returns null, and never saves
        // backStackStates.
        return bundle;
    }
}
