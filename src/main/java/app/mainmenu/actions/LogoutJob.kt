/*
 * Asks the server to log out and updates the account screen from the answer: a true status calls
 * menuAdapter.Q(false, false) and marks the session logged out, any other answer shows a "Gagal"
 * alert, and a thrown error also calls Q(false, false) and posts a mapped error. invoke forwards
 * to run, and the extra constructor drops its continuation.
 */
package app.mainmenu.actions

import C4.AlertHelper
import com.google.gson.Gson
import app.error.ErrorMapper
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import y5.B_2

class LogoutJob(private val fragment: AccountFragment) : suspend (CoroutineScope) -> Unit {
    /** As the logout confirmation builds it, to launch it as a coroutine block: (fragment, null). */
    constructor(
        fragment: AccountFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run(fragment)

    suspend fun run(fragment: AccountFragment) {
        try {
            val token = fragment.sharedViewModel().authorization()
            val response = withContext(B_2.b) { fragment.sharedViewModel().api.logout(token) }
            val json = response.body()
            val status = json?.get("status")
            // A missing or false status falls through to the alert path.
            if (status != null && status.asBoolean) {
                fragment.menuAdapter?.Q(false, false)
                fragment.sharedViewModel().setLoggedIn(false)
                return
            }
            var message = json?.get("message")?.asString ?: ""
            // A failed call may carry a more specific message in its error body
            if (!response.isSuccessful) {
                val raw = response.errorBody()?.string()
                // Gson returns null for a null error body, so the message taken from the body is
                // kept then, and also when the error model has no message.
                val errorModel = Gson().fromJson(raw, DefaultResponse::class.java) as DefaultResponse?
                errorModel?.message?.let { message = it }
            }
            fragment.menuAdapter?.let { AlertHelper.showAlert(it, "Gagal", message, "error") }
        } catch (e: Exception) {
            fragment.menuAdapter?.Q(false, false)
            fragment.sharedViewModel().postError(ErrorMapper.fromException(e, "POST:/auth/logout"))
        }
    }
}
