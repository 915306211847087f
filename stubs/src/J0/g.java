// Stands in for a newer AndroidX navigation's NavBackStackEntry as app.coroutines.UiCallbackAction's library
// case 3 reads it: N = destination, a() = arguments.
package J0;

import android.os.Bundle;

public class g {
    public x_2 N;
    public Bundle arguments;

    public Bundle a() {
        return arguments;
    }
}
