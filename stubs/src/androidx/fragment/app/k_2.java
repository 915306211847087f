// Stands in for AndroidX fragment's DefaultSpecialEffectsController as app.registry.DispatchTask cases
// 6/7 read it: a = the container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class k_2 {
    public ViewGroup a;
}
