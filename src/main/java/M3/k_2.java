// Stands for com.google.android.material.snackbar.Snackbar: f(view, text) = make(view, text, duration), g() = show().
package M3;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Holds one Snackbar built by the static f(). The private constructor makes f() the only way to
 * create one, and g() shows the snackbar it holds.
 */
public final class k_2 {
    public final Snackbar snackbar;

    private k_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * make(view, text, duration). The callers' duration constant was folded into this method and is
     * not in the code; LENGTH_LONG is used.
     */
    public static k_2 f(View view, CharSequence text) {
        return new k_2(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    /** show(). */
    public final void g() {
        snackbar.show();
    }
}
