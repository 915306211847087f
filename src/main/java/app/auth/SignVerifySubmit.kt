/*
 * Submits the OTP through one of three flows, chosen from the sign mode and the client state.
 * "reset" mode calls resetPinSubmit and signs in. A client with resetState true confirms the reset
 * and navigates to the PIN screen. Every other case verifies the login with the PIN. Each
 * unsuccessful response shows a "Gagal" alert, and any thrown exception becomes an error event.
 */
package app.auth

import android.os.CountDownTimer
import dialog.showAlert
import id.lanmerio.whitelabel.R as AppR
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t4.l_2
import t4.r_2
import util.errorEvent
import z.c_2

internal suspend fun SignVerifyMethodFragment.signVerifySubmit(
    app: ApplicationClient?,
    referenceId: String,
    otp: String?,
    customerId: String?,
    pin: String?
) {
    try {
        // The value is declared without one; each failure branch assigns it exactly once before
        // the alert.
        val toast: String
        val model = signViewModel
        // The mode check comes first, so "reset" mode wins even when the client's resetState is
        // also true.
        if (model.mode == "reset") {
            val result = withContext(Dispatchers.IO) {
                resetPinSubmit(otp, customerId, referenceId)
            }
            // Only result.isSuccessful == true counts as success; false or any other value takes the error
            // branch.
            when (result.isSuccessful) {
                true -> {
                    loadingDialog?.Q(false, false)
                    // Session values are stored before onLoginVerified runs, so that handler sees
                    // the new token and session id.
                    fillSession(result.body() as r_2?)
                    onLoginVerified()
                }
                else -> {
                    val err = (result.body() as r_2?)?.get("message")?.asString ?: ""
                    // The message from the error-body ErrorResponse wins over the body's "message"
                    // field, which falls back to an empty string.
                    toast = (l_2().c(
                        ErrorResponse::class.java,
                        result.errorBody()?.string()
                    ) as ErrorResponse?)?.message ?: err
                    loadingDialog?.showAlert("Gagal", toast, "error")
                }
            }
        } else if (app?.resetState == true) {
            val result = withContext(Dispatchers.IO) {
                resetConfirmSubmit(otp, referenceId)
            }
            when (result.isSuccessful) {
                true -> {
                    // Mode leaves "reset", so a later call no longer takes the first branch.
                    model.mode = "reset-confirm"
                    loadingDialog?.Q(false, false)
                    val timer: CountDownTimer? = model.timer
                    // The countdown is cancelled and then dropped from the view model, so it stops
                    // ticking before the screen changes.
                    timer?.cancel()
                    model.timer = null
                    // The referenceId is written onto userInfo.referral, and the client is pushed
                    // back into sharedViewModel, before navigation.
                    app.userInfo?.referral = referenceId
                    sharedViewModel.updateClient(app)
                    c_2.l(this).navigate(AppR.id.action_signVerifyMethodFragment_to_signPinFragment, null)
                }
                else -> {
                    val err = (result.body() as r_2?)?.get("message")?.asString ?: ""
                    toast = (l_2().c(
                        ErrorResponse::class.java,
                        result.errorBody()?.string()
                    ) as ErrorResponse?)?.message ?: err
                    loadingDialog?.showAlert("Gagal", toast, "error")
                }
            }
        } else {
            val result = withContext(Dispatchers.IO) {
                loginVerifySubmit(otp, pin, referenceId)
            }
            when (result.isSuccessful) {
                true -> {
                    loadingDialog?.Q(false, false)
                    fillSession(result.body() as r_2?)
                    onLoginVerified()
                }
                else -> {
                    val err = (result.body() as r_2?)?.get("message")?.asString ?: ""
                    toast = (l_2().c(
                        ErrorResponse::class.java,
                        result.errorBody()?.string()
                    ) as ErrorResponse?)?.message ?: err
                    loadingDialog?.showAlert("Gagal", toast, "error")
                }
            }
        }
    } catch (e: Exception) {
        // Failures are reported only while the fragment's view exists and is attached; otherwise
        // they are dropped silently.
        if (view?.isAttachedToWindow == true) {
            // Any failure here is swallowed, so the error event below is still posted.
            try {
                loadingDialog?.Q(false, false)
            } catch (_: Exception) {
            }
            sharedViewModel.postError(errorEvent(e, "POST:/auth/login/verify"))
        }
    }
}

/**
 * If a key is missing, token and sessionId become "", while customer becomes null. For example, a
 * body of {"access_token":"a"} sets token "a", sessionId "" and customer null.
 */
private fun SignVerifyMethodFragment.fillSession(body: r_2?) {
    val m = sharedViewModel
    m.token = body?.asJsonObject?.get("access_token")?.asString ?: ""
    m.sessionId = body?.asJsonObject?.get("session_id")?.asString ?: ""
    m.customer = body?.asJsonObject?.get("customer")?.toString()
}
