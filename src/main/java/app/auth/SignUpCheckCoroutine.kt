/*
 * Checks a phone number with the sign-up check request and either moves on to the PIN screen or
 * marks the phone field as already taken. The sheet is dismissed as soon as the request returns,
 * whatever the result.
 */
package app.auth

import android.view.View
import app.error.ErrorMapper
import androidx.navigation.fragment.findNavController
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.component.CpInputEditText
import id.lanmerio.whitelabel.view.sign.SignUpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Any.signUpCheckCoroutine(
    fragment: SignUpFragment,
    view: View,
    phone: String?,
) {
    try {
        val response =
            withContext(Dispatchers.IO) {
                fragment.signUpCheckRequestCoroutine(phone)
            }

        // Because the sheet is dismissed before the status check, a non-2xx reply ends with the
        // sheet closed and no message or navigation.
        fragment.dialogFactory?.dismiss()

        if (response.isSuccessful) {
            val body = response.body() as com.google.gson.JsonObject?
            val errCode = body?.get("data")?.asJsonObject?.get("err_code")?.asString

            // ERR_NOT_REGISTERED means the number is free, so the flow moves to the PIN screen.
            // Any other or missing err_code, e.g. a 2xx reply with no data object, is treated as
            // already registered.
            if (errCode == "ERR_NOT_REGISTERED") {
                fragment.findNavController().navigate(R.id.action_sign_up_fragment_to_sign_pin_fragment)
            } else {
                // findViewById returns a platform type here; if the field is absent, showError
                // throws a NullPointerException that ends up in the catch.
                val textFieldPhone = view.findViewById<CpInputEditText>(R.id.text_field_sign_up_phone)
                textFieldPhone.showError("Nomor telah terdaftar!")
                fragment.dialogFactory?.dismiss()
            }
        }
    } catch (ex: Exception) {
        fragment.dialogFactory?.dismiss()
        fragment.sharedViewModel().postError(ErrorMapper.map(ex, "POST:/auth/register"))
    }
}
