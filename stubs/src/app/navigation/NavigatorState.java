// Stands in for AndroidX navigation's NavigatorState (navigation 2.4+, newer than the served 2.3.5) as
// app.navigation.MultiActionLambda's navigation kinds use it: e(entry) = pop with state saved,
// b(entry) = mark the transition complete, f.N = the back-stack StateFlow.
package app.navigation;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
    public final Holder f = new Holder();

    /**
     * Empty here; NavigatorState's pop removes the entry from the back-stack flow.
     */
    public void e(Object entry) {
    }

    public void b(Object entry) {
    }

    public static class Holder {
        public final MutableStateFlow<Object> N = StateFlowKt.MutableStateFlow(Collections.emptyList());
    }
}
