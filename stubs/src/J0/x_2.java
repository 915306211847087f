// Stands in for a newer AndroidX navigation's NavDestination as app.coroutines.UiCallbackAction's library
// cases 2/3 use it: V = a class constant read there, N = its parent, T = its id, b(args) = its default
// arguments merged with args.
package J0;

import android.os.Bundle;

public class x_2 {
    public static final int V = 0;
    public x_2 N;
    public int T;
    public final Bundle defaultArguments = new Bundle();

    public Bundle b(Bundle args) {
        // Never null here, while AndroidX's NavDestination returns null when args is null and it
        // has no default arguments.
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
