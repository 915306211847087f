/*
 * Handles a back press in one of three ways, chosen by kind. Kind 0 forwards to a navigation
 * controller, kind 1 passes this callback to a stored function, and any other value drives a
 * fragment-manager state object. The first constructor starts disabled, and the second takes the
 * enabled flag and always sets kind 1.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressedCallback(int i, Object obj) {
        super(false);
        this.kind = i;
        this.target = obj;
    }

    public BackPressedCallback(boolean z, Function1 callback) {
        super(z);
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((NavController) this.target).l();
                return;
            case 1:
                ((Function1) this.target).invoke(this);
                return;
            default:
                FragmentManagerState fragmentManager = (FragmentManagerState) this.target;
                fragmentManager.x(true);
                // After x(true) runs, the h.a flag decides whether O() handles the press or
                // g_2.c() does.
                if (fragmentManager.h.a) {
                    fragmentManager.O();
                    return;
                } else {
                    fragmentManager.g_2.c();
                    return;
                }
        }
    }
}
