// Stands in for AndroidX fragment's menu-provider entry as app.ui.transform.TypedDelegate's library case
// reads it: a = the fragment manager part whose s() refreshes the options menu.
package androidx.fragment.app;

public class L_2 implements viewcompat.MenuContributor {
    public MenuOwner a;

    public interface MenuOwner {
        void s();
    }
}
