// Stands in for the FragmentManager internals that its own back-press callback uses (the default
// kind of app.navigation.BackPressedCallback, a library copy that nothing in the app creates):
// x(true) = execPendingActions, h.a = its back callback is enabled, O() = popBackStackImmediate,
// g_2.c() = the activity's back dispatcher handles the press. Private in the library.
package app.navigation;

public abstract class FragmentManagerState {
    public EnabledFlag h = new EnabledFlag();
    public BackDispatcher g_2;

    public abstract boolean x(boolean allowStateLoss);

    public abstract boolean O();

    public static final class EnabledFlag {
        public boolean a;
    }

    public interface BackDispatcher {
        void c();
    }
}
