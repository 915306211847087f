/*
 * Hands both fields unchanged to FormTextWatcher; all behaviour comes from the parent class.
 */
package M4;

import android.widget.EditText;

import app.ui2.FormTextWatcher;

/** app.ui2.FormTextWatcher (current digit, next digit) under the name the PIN screen uses. */
public final class PinFocusWatcher extends FormTextWatcher {
    public PinFocusWatcher(EditText currentView, EditText nextView) {
        super(currentView, nextView);
    }
}
