/*
 * Adds only a constructor; BackspaceFocusListener receives the current and previous digit fields
 * unchanged and does all of the work on key events.
 */
package util;

import android.widget.EditText;

import app.ui2.BackspaceFocusListener;

/** app.ui2.BackspaceFocusListener under the name the OTP screen uses: backspace on an empty digit moves focus back. */
public final class OtpKeyListener extends BackspaceFocusListener {
    public OtpKeyListener(EditText currentView, EditText previousView) {
        super(currentView, previousView);
    }
}
