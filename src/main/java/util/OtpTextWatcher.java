/*
 * Gives app.ui2.OtpCodeWatcher a second name for the OTP screen: it adds nothing and passes the
 * six digit fields straight to it.
 */
package util;

import android.widget.EditText;

import app.ui2.OtpCodeWatcher;

/** app.ui2.OtpCodeWatcher (the six digit fields) under the name the OTP screen uses. */
public final class OtpTextWatcher extends OtpCodeWatcher {
    public OtpTextWatcher(EditText digit1, EditText digit2, EditText digit3, EditText digit4, EditText digit5, EditText digit6) {
        super(digit1, digit2, digit3, digit4, digit5, digit6);
    }
}
