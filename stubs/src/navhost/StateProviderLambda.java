// Stands in for AndroidX NavHostFragment's SavedStateProvider lambdas (app.coroutines.FactoryLambda's
// library kind 7): kind 0 saves the controller's state; kind 1 saves the fragment's graph id (kept in its
// arguments under "android-support-nav:fragment:graphId").
package navhost;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

import navigation.NavigationController;

public class StateProviderLambda implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public StateProviderLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 0) {
            if (target instanceof NavigationController) {
                return ((NavigationController) target).saveState();
            }
            return target instanceof NavController ? ((NavController) target).saveState() : null;
        }
        Bundle arguments = target instanceof Fragment ? ((Fragment) target).getArguments() : null;
        int graphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
        if (graphId == 0) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("android-support-nav:fragment:graphId", graphId);
        return bundle;
    }
}
