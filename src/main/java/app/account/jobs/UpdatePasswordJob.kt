/*
 * Submits the old, new and confirmation passwords with the session's authorization on the IO
 * dispatcher. A JSON reply whose "status" is true yields a success alert. Every other reply,
 * including a successful HTTP response without a true status, hands the raw error body text to the
 * fragment's showError.
 */
package app.account.jobs

import C4.AlertHelper
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.account.AccountPasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.errorBody

suspend fun updatePasswordJob(fragment: AccountPasswordFragment, passwordold: String, passwordnew: String, passwordcfrm: String) {
    try {
        val authorization = fragment.getSession().authorization()

        val adapter = withContext(Dispatchers.IO) { ChangePasswordAction(fragment, authorization, passwordold, passwordnew, passwordcfrm) }
        val jsonBody = adapter.body as JsonObject?
        if (jsonBody != null && jsonBody["status"] != null && jsonBody["status"].asBoolean) {
            val message = jsonBody["message"]?.asString ?: ""

            fragment.sessionManager?.let { AlertHelper.show(it, "Berhasil", message, "success") }
        } else {
            // When there is no error body, this passes the text "null", because toString on a null
            // String? returns that.
            AccountPasswordFragment.showError(fragment, adapter.errorBody?.string().toString())
        }
    } catch (e: Exception) {
        fragment.sessionManager?.Q(false, false)

        fragment.getSession().reportError(
            app.error.ErrorMapper.map(e, "POST:/password")
        )
    }
}
