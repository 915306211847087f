// Stands in for a newer AndroidX navigation's NavBackStackEntry as app.coroutines.FactoryLambda's library
// kind 4 (its default view-model factory) reads it: context and arguments(); it is the saved-state owner
// the factory is built for.
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public abstract class BackStackEntry implements SavedStateRegistryOwner {
    public Context context;
    public Bundle args;

    public Bundle arguments() {
        return args;
    }
}
