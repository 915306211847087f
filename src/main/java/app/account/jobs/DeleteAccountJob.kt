/*
 * Deletes the signed-in account with a typed reason and reports the outcome through alerts. The
 * request runs on the IO dispatcher using the session's authorization. The result is judged by a
 * boolean "status" in the JSON body, and the error body is read only when the HTTP response was
 * not successful. On success, a runnable is posted to the main looper after 3000 ms. Any thrown
 * exception goes to the session's error reporter, tagged with the endpoint.
 */
package app.account.jobs

import android.os.Handler
import android.os.Looper
import C4.AlertHelper
import A.FragmentActionRunnable
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

suspend fun deleteAccountJob(fragment: AccountDeleteFragment, txtReason: TextInputEditText) {
    try {
        val authorization = fragment.getSession().authorization()
        val reason = txtReason.text.toString()

        val resultAuthorization = withContext(Dispatchers.IO) { DeleteAccountAction(fragment, authorization, reason) }
        // A body that is not a JsonObject makes this cast throw, and the catch block handles that
        // like any other failure.
        val jsonBody = resultAuthorization.body as JsonObject?
        if (jsonBody != null && jsonBody["status"] != null && jsonBody["status"].asBoolean) {
            val message = jsonBody["message"]?.asString ?: "Berhasil menghapus akun"
            fragment.sessionManager?.let { AlertHelper.show(it, "Berhasil", message, "success") }

            // follow-up action on the fragment once the success alert has been shown
            Handler(Looper.getMainLooper()).postDelayed(FragmentActionRunnable(17, fragment), 3000)
        } else {
            var message = jsonBody?.get("message")?.asString ?: ""
            if (!resultAuthorization.response.isSuccessful) {
                val errorString = resultAuthorization.errorBody?.string()
                val model = Gson().fromJson(errorString, ErrorResponse::class.java)
                // For example, a failed response whose error body is {"message":"x"} shows x. An
                // empty or absent error body parses to null, which keeps the body's message, or
                // the empty string.
                message = model?.message ?: message
            }

            fragment.sessionManager?.let { AlertHelper.show(it, "Gagal", message, "error") }
        }
    } catch (e: Exception) {
        fragment.sessionManager?.Q(false, false)

        fragment.getSession().reportError(
            app.error.ErrorMapper.map(e, "POST:/auth/delete")
        )
    }
}
