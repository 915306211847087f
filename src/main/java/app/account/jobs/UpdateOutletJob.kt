/*
 * Sends a new outlet name with the session's authorization on the IO dispatcher and shows a
 * success or error alert from the JSON reply. A true "status" also calls setupMenuIntent on the
 * fragment's view model before the alert. Anything thrown, including a status that cannot be read
 * as a boolean, goes to the session's error reporter under the update endpoint.
 */
package app.account.jobs

import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.account.AccountOutletFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

suspend fun updateOutletJob(fragment: AccountOutletFragment, outletName: String) {
    try {
        val authorization = fragment.getSession().authorization()

        val resultAuthorization = withContext(Dispatchers.IO) { UpdateNameAction(fragment, authorization, outletName) }
        val jsonBody = resultAuthorization.body as JsonObject?
        if (jsonBody != null && jsonBody["status"] != null && jsonBody["status"].asBoolean) {
            val viewModel = fragment.viewModel.value as PhotoViewModel?
            viewModel!!.setupMenuIntent()

            val message = jsonBody["message"]?.asString ?: ""

            fragment.sessionManager?.let { AlertHelper.show(it, "Berhasil", message, "success") }
        } else {
            var message = jsonBody?.get("message")?.asString ?: ""

            if (!resultAuthorization.response.isSuccessful) {
                val errorString = resultAuthorization.errorBody?.string()
                val model = Gson().fromJson(errorString, DefaultResponse::class.java)
                // Unlike the delete job, an error body that parses to null or has no message
                // clears the message to empty here, rather than keeping the body's own message.
                message = model?.message ?: ""
            }

            fragment.sessionManager?.let { AlertHelper.show(it, "Gagal", message, "error") }
        }
    } catch (e: Exception) {
        fragment.sessionManager?.Q(false, false)

        fragment.getSession().reportError(
            app.error.ErrorMapper.map(e, "POST:/update-data-outlet")
        )
    }
}
