/*
 * Keeps the screen and the sign state on one shared method list, and routes the resend action to
 * the holder.
 */
package verify;

import androidx.lifecycle.D_2;

import app.auth.SignUpStateHolder;
import app.coroutines.SharedViewModel;

/**
 * The account verify-method screen's view of the shared sign state (app.auth.SignUpStateHolder):
 * methods is the holder's OTP method list (the list the screen shows), verifyCode asks the server
 * for the methods again.
 */
public final class VerifyViewModel {
    public final D_2 methods;
    private final SignUpStateHolder holder;

    public VerifyViewModel(SignUpStateHolder holder) {
        this.holder = holder;
        // Read once at construction, so if the holder later assigns a new object to verifyMethods,
        // this field still holds the old one.
        this.methods = holder.verifyMethods;
    }

    /** The resend action: the methods are fetched anew from the session's server and picked again. */
    public final void verifyCode(SharedViewModel session) {
        holder.requestVerification(session);
    }
}
