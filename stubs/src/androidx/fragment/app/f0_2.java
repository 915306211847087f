// Stands in for AndroidX fragment's SpecialEffectsController.Operation as the merged library cases read
// it: a = final state (ordinal of REMOVED, VISIBLE, GONE, INVISIBLE), c = the fragment.
package androidx.fragment.app;

public class f0_2 {
    public int a;
    public y_2 c;
}
