/*
 * Holds the sign flow's cross-screen state in one view model that outlives each fragment. Screens
 * read and write the current step through mode or its aliases. They also keep the first PIN entry,
 * park the resend countdown, and observe the OTP methods that loadVerifyMethods fetches.
 */
package app.auth

import android.os.CountDownTimer
import androidx.lifecycle.D_2
import androidx.lifecycle.viewModelScope
import app.coroutines.SharedViewModel
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import kotlinx.coroutines.launch

/**
 * The state the sign screens (sign in, sign up, PIN, OTP) share, kept in the activity's store.
 *
 * mode is the step the PIN and OTP screens are in: "sign" (sign in with the PIN), "confirm" (a new
 * account sets its first PIN), "reset-confirm" and "reset" (a new PIN after a confirmed reset code).
 * The screens name it state and status too. confirmPin is the first of the two PIN entries while a
 * PIN is set. countDownTimer (timer) is the OTP resend countdown. The OTP methods are published in
 * verifyMethods, which the screens observe as resultLiveData, states and verifyOptions.
 */
class SignUpStateHolder : VerifyMethodsLoad() {
    @JvmField
    var mode: String? = null

    @JvmField
    var confirmPin: String? = null

    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Assigned after the base constructor has created verifyMethods, so all three aliases point at
     * that same non-null LiveData.
     */
    @JvmField
    val resultLiveData: D_2<ArrayList<VerifyMethod>> = verifyMethods

    @JvmField
    val states: D_2<ArrayList<VerifyMethod>> = verifyMethods

    @JvmField
    val verifyOptions: D_2<ArrayList<VerifyMethod>> = verifyMethods

    /**
     * No field of its own: writing state also changes mode and status.
     */
    var state: String?
        get() = mode
        set(value) {
            mode = value
        }

    var status: String?
        get() = mode
        set(value) {
            mode = value
        }

    /**
     * Same aliasing as state: timer reads and writes countDownTimer.
     */
    var timer: CountDownTimer?
        get() = countDownTimer
        set(value) {
            countDownTimer = value
        }

    /** Fetches the OTP methods from the server of the given session into verifyMethods. */
    fun loadVerifyMethods(app: SharedViewModel) {
        // this@SignUpStateHolder passes the holder, since a plain this here is the coroutine
        // scope; the job is cancelled if the view model is cleared.
        viewModelScope.launch { verifyMethodsFetch(app, this@SignUpStateHolder) }
    }

    /** loadVerifyMethods, as the account verify screen names it. */
    fun bindSession(app: SharedViewModel) = loadVerifyMethods(app)

    /** loadVerifyMethods, as the resend action names it. */
    fun requestVerification(app: SharedViewModel) = loadVerifyMethods(app)
}
