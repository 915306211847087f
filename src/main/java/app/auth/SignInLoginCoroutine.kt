/*
 * Sends the sign-in request for a username on Dispatchers.IO and routes the user by the reply. A
 * 2xx reply whose data.err_code is ERR_NOT_REGISTERED opens a sign-up prompt in the fragment's
 * sheet. Any other 2xx reply sets the sign-up state holder to "sign" and moves to the PIN screen.
 * A non-2xx reply shows the error body's message, and any thrown exception closes the sheet and is
 * posted to the shared view model with the login endpoint label.
 */
package app.auth

import C4.AlertHelper
import app.error.ErrorMapper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.view.sign.SignInFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Any.signInLoginCoroutine(
    fragment: SignInFragment,
    username: String?,
) {
    try {
        val response =
            withContext(Dispatchers.IO) {
                fragment.signInRequestCoroutine(username)
            }

        if (response.isSuccessful) {
            // A null body, a missing data object or a missing err_code all give a null errCode,
            // which takes the else branch; e.g. {"data":{}} goes to the PIN screen. A data value
            // that is not an object makes asJsonObject throw, and the catch below handles it.
            val body = response.body() as com.google.gson.JsonObject?
            val errCode = body?.get("data")?.asJsonObject?.get("err_code")?.asString

            if (errCode == "ERR_NOT_REGISTERED") {
                // With no sheet, nothing is shown and the function returns without navigating.
                val dialog = fragment.dialogFactory ?: return
                dialog.sheet.setContentView(R.layout.alert_sign_up)
                dialog.sheet.setCancelable(true)

                val buttonSignUp = dialog.sheet.findViewById<MaterialButton>(R.id.button_alert_sign_up)
                val buttonClose = dialog.sheet.findViewById<MaterialButton>(R.id.button_alert_close)
                // findViewById may return null here, so a missing button simply gets no listener;
                // sign-up dismisses the sheet before navigating away.
                buttonSignUp?.setOnClickListener { _: View ->
                    dialog.dismiss()
                    fragment.navigateToSignUp()
                }
                buttonClose?.setOnClickListener { _: View ->
                    dialog.dismiss()
                }
            } else {
                // The cast throws when the view model is not a SignUpStateHolder, and that is
                // reported through the catch as a login error. signPinCoroutine sends any state
                // other than "reset" or "confirm" to PIN verification.
                val stateHolder = fragment.getViewModel() as SignUpStateHolder
                stateHolder.state = "sign"

                fragment.dialogFactory?.dismiss()
                fragment.findNavController().navigate(R.id.action_sign_in_fragment_to_sign_pin_fragment)
            }
        } else {
            // Gson returns null for a null string, so a missing error body leads to an empty
            // subtitle; malformed JSON throws and is caught below.
            val errorResponse =
                com.google.gson.Gson().fromJson(
                    response.errorBody()?.string(),
                    id.lanmerio.whitelabel.modelnetwork.ErrorResponse::class.java,
                )
            val message = errorResponse?.message ?: ""

            fragment.dialogFactory?.let {
                AlertHelper.showMessage(
                    factory = it,
                    title = "Gagal",
                    subtitle = message,
                    type = "error",
                )
            }
        }
    } catch (ex: Exception) {
        // The sheet is dismissed before the error is posted, so no loading sheet stays open after
        // a failure.
        fragment.dialogFactory?.dismiss()
        fragment.sharedViewModel().postError(ErrorMapper.map(ex, "POST:/auth/login"))
    }
}
