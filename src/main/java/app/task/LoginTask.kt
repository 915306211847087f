/*
 * Logs the user in with the view model's authorization token, stores the returned user info and
 * restarts MainActivity as a fresh task. The request runs on Dispatchers.IO between two setLoading
 * calls, and the catch also clears loading. On success it may restore a saved session and request
 * the messaging token. A failure whose parsed title is "Unauthenticated." also restarts
 * MainActivity, with login set to false. Other failures and exceptions change nothing on screen
 * beyond clearing the loading state.
 */
package app.task

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import id.lanmerio.whitelabel.MainActivity
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.helper.PageErrorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import A.MultiCallback
import app.error.ErrorMapper
import app.util.SessionStore

class LoginTask(
    private val fragment: PageErrorFragment,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen starts it in, as a coroutine body: the completion is the launch's own. */
    constructor(fragment: PageErrorFragment, context: Context, completion: Continuation<*>?) : this(fragment, context)

    override suspend fun invoke(scope: CoroutineScope) = login()

    suspend fun login() {
        try {
            fragment.viewModel.setLoading(true)

            // The token is read on the launching dispatcher before the switch to IO, and the
            // request receives it.
            val token = fragment.viewModel.authorization()
            val response = withContext(Dispatchers.IO) {
                executeLoginRequest(fragment, token)
            }
            val body = response.body()

            fragment.viewModel.setLoading(false)
            // Success needs a status that is both present and true. Anything else goes to the
            // error branch.
            if (body?.get("status") != null && body["status"].asBoolean) {
                // A success without data returns early: nothing is stored and no navigation
                // happens.
                val data = body["data"] ?: return

                // The data element is kept as JSON text, and refresh runs only after userInfo is
                // set.
                fragment.viewModel.userInfo = Gson().toJson(data)

                fragment.viewModel.refresh()

                val accStatus = fragment.viewModel.accountStatus.value
                // Both a null and a false account status mark the user as logged in.
                if (accStatus == null || accStatus == false) {
                    fragment.viewModel.setLoggedIn(true)
                }

                context.applicationContext
                // The session is restored only when SessionStore lists entries and a "session"
                // string exists in the "account" preferences. Only then is the messaging token
                // requested, with its result delivered to MultiCallback.
                if (SessionStore.list().isNotEmpty()) {
                    val sessionStr = context
                        .getSharedPreferences("account", Context.MODE_PRIVATE)
                        .getString("session", null)
                    if (sessionStr != null) {
                        fragment.viewModel.session = sessionStr
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                            MultiCallback(19, fragment)
                        )
                    }
                }

                val intent = Intent(
                    fragment.requireActivity(), MainActivity::class.java
                )
                // MainActivity receives the stored user info and login=true. This extra is what
                // tells it apart from the unauthenticated restart below.
                intent.putExtra("userInfoString", fragment.viewModel.userInfo)
                intent.putExtra("login", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // NEW_TASK combined with CLEAR_TASK clears the existing task, so MainActivity
                // becomes its only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(intent)
            } else {
                var error = body?.get("message")?.asString ?: ""
                if (!response.isSuccessful) {
                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    // Here an unparseable error body keeps the message taken from the response
                    // body.
                    error = errorResponse?.message ?: error
                }

                val errorObj = ErrorMapper.parse(error, "")
                // Only this exact title triggers navigation. Any other error is left without
                // feedback.
                if (errorObj.getString("title") == "Unauthenticated.") {
                    val intent = Intent(
                        fragment.requireActivity(), MainActivity::class.java
                    )
                    intent.putExtra("userInfoString", fragment.viewModel.userInfo)
                    intent.putExtra("login", false)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    fragment.startActivity(intent)
                }
            }
        }
        catch (e: Exception) {
            fragment.viewModel.setLoading(false)
            // An exception is only printed. The loading flag is reset first so the screen is not
            // left loading.
            println(e.message ?: "Error")
        }
    }
}
