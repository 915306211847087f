// Stands in for a newer AndroidX navigation's NavController internals as UiCallbackAction cases 2/3 read
// them: a = context, c = graph, f() = current destination, g() = host lifecycle state, o = view-model
// store owner.
package J0;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

public class C_2 {
    public Context a;
    public A_2 c;
    public x_2 current;
    public Lifecycle.State hostState = Lifecycle.State.INITIALIZED;
    public ViewModelStoreOwner o;

    public x_2 f() {
        return current;
    }

    public Lifecycle.State g() {
        return hostState;
    }
}
