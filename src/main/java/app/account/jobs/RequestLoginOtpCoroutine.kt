/*
 * Requests a new login code on the IO dispatcher, hides the loader and, on success, switches the
 * fragment into code entry. Success sets verifyState.status to "confirm", shows the confirmation
 * titles and signConfirm, and starts a countdown stored in verifyState.timer. On failure the
 * message comes from the body, replaced by the parsed error body's message when there is one, and
 * is shown in loadingDialog. Exceptions hide signConfirm and go to callbacks.onError.
 */
package app.account.jobs

import android.view.View
import android.widget.TextView
import C4.AlertHelper
import app.error.ErrorMapper
import com.google.gson.Gson
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a login verification code and switches the fragment to code entry on success.
 */
class RequestLoginOtpCoroutine(
    private val fragment: AccountVerifyMethodFragment,
    private val v: View,
    private val method: VerifyMethod,
) {
    suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) { ResendVerificationCodeCoroutine(fragment, method).run() }
            fragment.loader.visibility = View.GONE
            if (result.isSuccessful) {
                // VerifyPinCoroutine reads this "confirm" status to choose the code-checking path.
                fragment.verifyState.status = "confirm"
                fragment.titleTextView.text = fragment.getString(R.string.verif_title)
                fragment.messageTextView.text = fragment.getString(R.string.verif_sub)
                fragment.signConfirm.visibility = View.VISIBLE
                val btnRequest = v.findViewById<TextView>(R.id.btnRequest)
                // Keeping the timer in verifyState lets other code reach it; the return skips the
                // failure handling below.
                fragment.verifyState.timer = ResendCountdownTimer(v, btnRequest, fragment, 0).also { it.start() }
                return
            }

            var message = result.body()?.get("message")?.asString.orEmpty()
            // An absent error body makes Gson return null, so the body message is kept.
            val error = Gson().fromJson(result.errorBody()?.string(), ErrorResponse::class.java)
            message = error?.message ?: message
            // The alert is configured and shown only when the dialog is not already added, so it
            // is not shown a second time.
            fragment.loadingDialog?.let { dlg ->
                if (!dlg.isAdded) {
                    fragment.loadingDialog?.let { innerDlg -> AlertHelper.show(innerDlg, "Gagal", message, "error") }
                    fragment.loadingDialog?.show(fragment.requireActivity().supportFragmentManager, "sheet_loading")
                }
            }
        } catch (ex: Exception) {
            fragment.signConfirm.visibility = View.GONE
            fragment.callbacks.onError(ErrorMapper.map(ex, "POST:/auth/login/request"))
        }
    }
}
