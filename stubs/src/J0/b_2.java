// Stands in for AndroidX navigation's NavDestination hierarchy step (R = destination -> its parent graph),
// used by app.coroutines.UiCallbackAction's library case 2 with generateSequence.
package J0;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<Object, Object> R =
            destination -> destination instanceof NavDestination ? ((NavDestination) destination).getParent() : null;

    private b_2() {
    }
}
