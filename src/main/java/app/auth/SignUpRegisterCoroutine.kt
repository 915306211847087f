/*
 * Registers a new user with two requests in turn. First a phone check runs; if its data.err_code
 * is ERR_NOT_REGISTERED, the register request follows with name, phone and referral. A successful
 * registration sets the sign-up state to "confirm", saves the client model and opens the PIN
 * screen, where signPinCoroutine treats "confirm" as the PIN confirmation path. A failure of
 * either request goes through showFailure, a taken number is flagged under the phone field, and
 * exceptions are posted to the shared view model.
 */
package app.auth

import C4.AlertHelper
import app.error.ErrorMapper
import android.view.View
import androidx.navigation.fragment.findNavController
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.component.CpInputEditText
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.view.sign.SignUpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Any.signUpRegisterCoroutine(
    fragment: SignUpFragment,
    clientModel: ApplicationClient?,
    view: View,
    phone: String?,
    name: String?,
    referral: String?,
) {
    try {
        val response =
            withContext(Dispatchers.IO) {
                // The check uses signUpPhoneCheckCoroutine, which is a different call from the
                // signUpCheckRequestCoroutine used by signUpCheckCoroutine.
                fragment.signUpPhoneCheckCoroutine(phone)
            }

        if (response.isSuccessful) {
            val body = response.body() as com.google.gson.JsonObject?
            val errCode = body?.get("data")?.asJsonObject?.get("err_code")?.asString

            if (errCode == "ERR_NOT_REGISTERED") {
                val responseRegister =
                    withContext(Dispatchers.IO) {
                        fragment.signUpRegisterRequestCoroutine(name, phone, referral)
                    }

                if (responseRegister.isSuccessful) {
                    fragment.dialogFactory?.dismiss()
                    // The cast throws when the view model is not a SignUpStateHolder, and the
                    // catch then reports it under the register label.
                    val stateHolder = fragment.getViewModel() as SignUpStateHolder
                    stateHolder.state = "confirm"

                    // clientModel is saved as it was passed in; name, phone and referral are sent
                    // to the server but not written into it here.
                    fragment.sharedViewModel().saveClient(clientModel)
                    fragment.findNavController().navigate(R.id.action_sign_up_fragment_to_sign_pin_fragment)
                } else {
                    showFailure(fragment, responseRegister)
                }
            } else {
                val textFieldPhone = view.findViewById<CpInputEditText>(R.id.text_field_sign_up_phone)
                textFieldPhone.showError("Nomor telah terdaftar!")
                fragment.dialogFactory?.dismiss()
            }
        } else {
            // The phone check is taken as a success only when it returns 2xx; any other status
            // shows the error message from the response.
            showFailure(fragment, response)
        }
    } catch (ex: Exception) {
        fragment.dialogFactory?.dismiss()
        fragment.sharedViewModel().postError(ErrorMapper.map(ex, "POST:/auth/register"))
    }
}

/** Shows the error body's message of a failed request in the sheet (empty when it has none). */
private fun showFailure(fragment: SignUpFragment, response: retrofit2.Response<*>) {
    // A null error body makes fromJson return null and leaves an empty subtitle. Malformed JSON
    // throws here and reaches the caller's catch, because every call site runs inside its try.
    val errorResponse =
        com.google.gson.Gson().fromJson(
            response.errorBody()?.string(),
            id.lanmerio.whitelabel.modelnetwork.ErrorResponse::class.java,
        )

    // With no sheet, nothing is shown for the failure.
    fragment.dialogFactory?.let {
        AlertHelper.showMessage(
            factory = it,
            title = "Gagal",
            subtitle = errorResponse?.message ?: "",
            type = "error",
        )
    }
}
