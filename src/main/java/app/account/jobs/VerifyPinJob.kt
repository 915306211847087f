/*
 * Verifies a transaction PIN on the IO dispatcher, without sending a session authorization from
 * this function. A successful HTTP response refreshes the menu intent, shows a success alert and
 * attaches a dismiss listener built with 0. Any other response shows an error alert.
 */
package app.account.jobs

import C4.AlertHelper
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.account.AccountPinFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

suspend fun verifyPinJob(fragment: AccountPinFragment, pin: String) {
    try {
        val resultAuthorization = withContext(Dispatchers.IO) { VerifyPinTrxAction(fragment, pin) }
        val jsonBody = resultAuthorization.body as JsonObject?
        if (resultAuthorization.response.isSuccessful) {
            val viewModel = fragment.viewModel.value as PhotoViewModel?
            viewModel!!.setupMenuIntent()

            val message = jsonBody?.get("message")?.asString ?: ""

            fragment.sessionManager?.let { AlertHelper.show(it, "Berhasil", message, "success") }
            fragment.sessionManager?.dialog?.setOnDismissListener(PinDialogDismissListener(fragment, 0))
        } else {
            val errorString = resultAuthorization.errorBody?.string()
            // The body's message takes priority. Otherwise the raw error body text is shown, which
            // becomes "null" when there is no error body.
            val message = jsonBody?.get("message")?.asString ?: errorString.toString()
            fragment.sessionManager?.let { AlertHelper.show(it, "Gagal", message, "error") }
        }
    } catch (e: Exception) {
        fragment.sessionManager?.Q(false, false)

        fragment.getSession().reportError(
            app.error.ErrorMapper.map(e, "POST:/pin")
        )
    }
}
