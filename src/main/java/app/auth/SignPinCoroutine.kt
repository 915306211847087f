/*
 * Completes the PIN step along one of three paths chosen by the view model's state. "reset" sends
 * the PIN with the stored referral to the reset request. "confirm" sends it with the stored
 * username and referral to the confirm request. Any other state, including null, verifies the PIN.
 * On a 2xx reply the reset path stores session data from the reply, while the other two paths save
 * the PIN into the client model and open the main screen. Non-2xx replies show the error body's
 * message, and exceptions on every path are posted with one shared endpoint label.
 */
package app.auth

import C4.AlertHelper
import app.error.ErrorMapper
import U3.PushRegistry
import com.google.firebase.messaging.FirebaseMessaging
import androidx.navigation.fragment.findNavController
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.view.sign.SignPinFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Any.signPinCoroutine(
    fragment: SignPinFragment,
    clientModel: ApplicationClient?,
    pin: String,
    pinConfirm: String?,
) {
    try {
        // Matching is exact and case-sensitive, so a value such as "Reset" falls through to
        // verification.
        when (fragment.getViewModel().state) {
            "reset" -> {
                val referral = clientModel?.userInfo?.referral
                val response =
                    withContext(Dispatchers.IO) {
                        // Arguments go in the order (pinConfirm, referral, pin); the confirm
                        // request below takes the name first.
                        fragment.pinResetRequestCoroutine(pinConfirm, referral, pin)
                    }

                if (response.isSuccessful) {
                    fragment.dialogFactory?.dismiss()

                    // Fields are read from the top level of the body, not from a data object. A
                    // missing access_token or session_id is stored as an empty string, while a
                    // missing customer stays null. customer is kept as its JSON text, so {"id":1}
                    // is stored as that string.
                    val body = response.body() as com.google.gson.JsonObject?
                    val accessToken = body?.asJsonObject?.get("access_token")?.asString ?: ""
                    fragment.sharedViewModel().accessToken = accessToken

                    val sessionId = body?.asJsonObject?.get("session_id")?.asString ?: ""
                    fragment.sharedViewModel().sessionId = sessionId

                    val customer = body?.asJsonObject?.get("customer")?.toString()
                    fragment.sharedViewModel().customer = customer

                    // fails early if the fragment is no longer attached
                    fragment.requireContext().applicationContext
                    // When PushRegistry.instances() is non-empty, the messaging token is fetched
                    // and posted asynchronously and setLoggedIn is not called on this path; when
                    // it is empty, the user is marked logged in at once.
                    val fcmToken = PushRegistry.instances()
                    if (fcmToken.isNotEmpty()) {
                        // The success listener runs later from the token task, after this function
                        // has already returned.
                        FirebaseMessaging.getInstance().token.addOnSuccessListener({ token: String ->
                            fragment.sharedViewModel().postFirebaseToken(token)
                        })
                    } else {
                        fragment.sharedViewModel().setLoggedIn(true)
                    }
                } else {
                    var message = ""
                    val jsonObject = response.body() as com.google.gson.JsonObject?
                    message = jsonObject?.get("message")?.asString ?: ""

                    val errorResponse =
                        com.google.gson.Gson().fromJson(
                            response.errorBody()?.string(),
                            id.lanmerio.whitelabel.modelnetwork.ErrorResponse::class.java,
                        )
                    // The error body's message replaces the earlier value whenever it parses to a
                    // non-null message; otherwise the earlier value is kept.
                    message = errorResponse?.message ?: message

                    fragment.dialogFactory?.let {
                        AlertHelper.showMessage(
                            factory = it,
                            title = "Gagal",
                            subtitle = message,
                            type = "error",
                        )
                    }
                }
            }

            "confirm" -> {
                val name = clientModel?.userInfo?.username
                val referral = clientModel?.userInfo?.referral

                val response =
                    withContext(Dispatchers.IO) {
                        fragment.pinConfirmRequestCoroutine(name, pinConfirm, referral, pin)
                    }

                if (response.isSuccessful) {
                    fragment.dialogFactory?.dismiss()
                    // The PIN is written into the in-memory client before saveClient, so the saved
                    // client carries it. With a null clientModel nothing is set and null is passed
                    // to saveClient.
                    clientModel?.userInfo?.pin = pin
                    fragment.sharedViewModel().saveClient(clientModel)
                    // navigate throws when this action does not start from the current
                    // destination; the catch then dismisses the sheet and reports the exception
                    // under the verify label.
                    fragment.findNavController().navigate(R.id.action_sign_pin_fragment_to_main_fragment)
                } else {
                    var message = ""
                    val errorResponse =
                        com.google.gson.Gson().fromJson(
                            response.errorBody()?.string(),
                            id.lanmerio.whitelabel.modelnetwork.ErrorResponse::class.java,
                        )
                    message = errorResponse?.message ?: message

                    fragment.dialogFactory?.let {
                        AlertHelper.showMessage(
                            factory = it,
                            title = "Gagal",
                            subtitle = message,
                            type = "error",
                        )
                    }
                }
            }

            else -> {
                val response =
                    withContext(Dispatchers.IO) {
                        fragment.pinVerifyRequestCoroutine(pinConfirm, pin)
                    }

                if (response.isSuccessful) {
                    fragment.dialogFactory?.dismiss()
                    // Only the verification path clears resetState before saving; the confirm path
                    // leaves it unchanged.
                    clientModel?.resetState = false
                    clientModel?.userInfo?.pin = pin
                    fragment.sharedViewModel().saveClient(clientModel)
                    fragment.findNavController().navigate(R.id.action_sign_pin_fragment_to_main_fragment)
                } else {
                    var message = ""
                    val errorResponse =
                        com.google.gson.Gson().fromJson(
                            response.errorBody()?.string(),
                            id.lanmerio.whitelabel.modelnetwork.ErrorResponse::class.java,
                        )
                    message = errorResponse?.message ?: message

                    fragment.dialogFactory?.let {
                        AlertHelper.showMessage(
                            factory = it,
                            title = "Gagal",
                            subtitle = message,
                            type = "error",
                        )
                    }
                }
            }
        }
    } catch (ex: Exception) {
        fragment.dialogFactory?.dismiss()
        // One endpoint label is shared by the reset, confirm and verify paths, so the label alone
        // does not tell which request failed.
        fragment.sharedViewModel().postError(ErrorMapper.map(ex, "POST:/auth/login/verify"))
    }
}
