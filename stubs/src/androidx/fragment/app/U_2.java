// Stands in for androidx.fragment.app.FragmentManager as the merged library code in
// app.ui.transform.TypedDelegate reads its internals: D = mLaunchedFragments, c = mFragmentStore.
package androidx.fragment.app;

import java.util.ArrayDeque;

public abstract class U_2 extends FragmentManager {
    public ArrayDeque D = new ArrayDeque();
    public store.SharedStore c;
}
