/*
 * Requests a new OTP for the chosen verify method, using the reset call when the client's
 * resetState is true and the login call with the stored PIN otherwise. Network calls run on the IO
 * dispatcher, and the UI is updated after the call returns.
 */
package app.auth

import android.view.View
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.R as AppR
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t4.l_2
import t4.r_2
import util.errorEvent

/** Minta OTP lewat [verifyMethod]; tampilkan konfirmasi atau pesan error di UI. */
internal suspend fun SignVerifyMethodFragment.signVerifyRequest(
    v: View,
    token: String?,
    verifyMethod: VerifyMethod,
) {
    try {
        val app = sharedViewModel.clientData().d()
        // Only resetState == true takes the reset path; a null client or a false value falls
        // through to login.
        val result = if (app?.resetState == true) {
            withContext(Dispatchers.IO) { resetVerifyRequest(token, verifyMethod) }
        } else {
            val pin = sharedViewModel.clientData().d()?.userInfo?.pin
            withContext(Dispatchers.IO) { loginVerifyRequest(token, pin, verifyMethod) }
        }
        // The loader is hidden for both outcomes, but stays visible if an exception is thrown
        // before this line.
        loader.visibility = View.GONE
        when (result.isSuccessful) {
            true -> {
                title.text = getString(AppR.string.signverify_new_otp_title)
                message.text = getString(AppR.string.signverify_new_otp_message)
                signConfirm.visibility = View.VISIBLE
                onOtpRequested(v)
            }
            else -> {
                val err = (result.body() as r_2?)?.get("message")?.asString.orEmpty()
                // A message from the ErrorResponse taken from the error body text wins; otherwise
                // the body's "message" field is used, and an empty string if that is missing.
                val msg = (l_2().c(
                    ErrorResponse::class.java,
                    result.errorBody()?.string()
                ) as ErrorResponse?)?.message ?: err
                onOtpRequestFailed(msg)
            }
        }
    } catch (e: Exception) {
        // Errors are posted only while the view is still attached, so a request that finishes
        // after the screen is gone reports nothing.
        if (v.isAttachedToWindow) {
            // Hiding signConfirm is best-effort; if it throws, that is swallowed so the error
            // event below is still posted.
            try { signConfirm.visibility = View.GONE } catch (_: Exception) {}
            sharedViewModel.postError(errorEvent(e, "POST:/auth/login/request"))
        }
    }
}
