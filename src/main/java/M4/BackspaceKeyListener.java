/*
 * Passes the current and previous digit fields to BackspaceFocusListener in that order; it has no
 * code of its own.
 */
package M4;

import android.widget.EditText;

import app.ui2.BackspaceFocusListener;

/** app.ui2.BackspaceFocusListener under the name the PIN screen uses: backspace on an empty digit moves focus back. */
public final class BackspaceKeyListener extends BackspaceFocusListener {
    public BackspaceKeyListener(EditText currentView, EditText previousView) {
        super(currentView, previousView);
    }
}
