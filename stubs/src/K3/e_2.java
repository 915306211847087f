// Stands in for a newer AndroidX navigation's NavBackStackEntry.Companion.create as UiCallbackAction case 3
// calls it (context, destination, arguments, host lifecycle state, view-model store owner).
package K3;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import J0.g;
import J0.x_2;

public final class e_2 {
    private e_2() {
    }

    public static g n(Context context, x_2 destination, Bundle arguments, Lifecycle.State hostState,
            ViewModelStoreOwner owner) {
        // Context, host state and owner are ignored here, while AndroidX's entry keeps them for
        // its own lifecycle.
        g entry = new g();
        entry.N = destination;
        entry.arguments = arguments;
        return entry;
    }
}
