/*
 * Adds only a constructor; FormTextWatcher receives the current and next digit fields unchanged
 * and does all of the work.
 */
package util;

import android.widget.EditText;

import app.ui2.FormTextWatcher;

/** app.ui2.FormTextWatcher (current digit, next digit) under the name the OTP screen uses. */
public final class FocusAdvanceWatcher extends FormTextWatcher {
    public FocusAdvanceWatcher(EditText currentView, EditText nextView) {
        super(currentView, nextView);
    }
}
