/*
 * Loads the current customer and updates the login state in a shared view model. The request runs
 * on the IO dispatcher. A body with status true stores its data as JSON and marks the user logged
 * in, then restores a saved session and requests a messaging token. A failed status can log the
 * user out, and any exception clears loading and posts an error mapped with the request's label.
 * The class below wraps the function as a coroutine block, ignoring its scope.
 */
package app.coroutines

import android.content.Context
import A.MultiCallback
import app.error.AppInstances
import app.error.ErrorMapper
import app.network.ApiResult
import com.google.firebase.messaging.FirebaseMessaging
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import json.JsonMapper
import json.JsonRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.rawResponse
import network.errorBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FetchCustomerLambda(sharedViewModel: SharedViewModel, context: Context) {
    val customerUrl = "get:/customer"
    try {
        sharedViewModel.setLoading(true)
        val authHeader = sharedViewModel.authorization()

        // Make network call in IO dispatcher
        val response = withContext(Dispatchers.IO) {
            // The result is cast outside the IO context; a wrong type throws and is reported
            // through the catch block like a network failure.
            SessionInitCoroutine(sharedViewModel, authHeader)
        } as ApiResult
        // Loading is cleared before the body is read, so both outcome branches below leave it
        // false.
        sharedViewModel.setLoading(false)
        val responseBodyJson = response.body as JsonRecord?
        if (responseBodyJson?.get("status")?.asBoolean == true) {
            responseBodyJson?.get("data")?.let { dataElem ->
                sharedViewModel.customer = JsonMapper().toJson(dataElem)
                sharedViewModel.storeCustomer()
                val authState = sharedViewModel.loggedIn.d()
                // Null and false both count as logged out, so setLoggedIn(true) runs only when the
                // state changes.
                if (authState == null || authState == false) {
                    sharedViewModel.setLoggedIn(true)
                }

                val appContext = context.applicationContext
                // Returning here skips the session restore and the token request when no app
                // instances exist.
                if (AppInstances.all().isEmpty()) {
                    return
                }

                // Mode 0 is Context.MODE_PRIVATE; without a stored session, no token is requested.
                val prefs = context.getSharedPreferences("account", 0)
                val storedSession = prefs.getString("session", null)
                if (storedSession != null) {
                    sharedViewModel.session = storedSession
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(MultiCallback(2, sharedViewModel))
                }
            }
        } else {
            val errJson = responseBodyJson?.get("message")
            val errMsg = errJson?.asString ?: ""

            // For a failed HTTP response, the error body's message is preferred; when that message
            // is null, the body's message is used, or an empty string.
            val fallbackStr = if (!response.rawResponse.isSuccessful) {
                val errorObj = JsonMapper().parse(ErrorResponse::class.java, response.errorBody?.string()) as ErrorResponse?
                errorObj?.message ?: errMsg
            } else {
                errMsg
            }

            // Only this exact title logs the user out; other failures in this branch post nothing.
            if (ErrorMapper.errorJson(fallbackStr, "").getString("title") == "Unauthenticated.") {
                sharedViewModel.setLoggedIn(false)
            }
        }
    } catch (ex: Exception) {
        sharedViewModel.setLoading(false)
        sharedViewModel.postError(ErrorMapper.fromException(ex, customerUrl))
    }
}

/**
 * The coroutine SharedViewModel.initialize launches: runs [FetchCustomerLambda] (sharedViewModel, context),
 * which loads the customer and sets the login state.
 */
class FetchCustomerLambda(
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchCustomerLambda(sharedViewModel, context)
}
