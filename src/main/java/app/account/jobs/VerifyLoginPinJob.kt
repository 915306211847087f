/*
 * Submits a chosen PIN and routes the result by the view model's label. The "reset" path refreshes
 * the menu intent and shows a success alert whose dismissal is handled by a listener. The other
 * path stores the PIN on the client's user info, saves the client to the session and navigates
 * home. On either path, an unsuccessful HTTP response shows an error alert instead. Alerts here go
 * through the fragment's loadingDialog rather than a session manager.
 */
package app.account.jobs

import androidx.navigation.fragment.findNavController
import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

/**
 * Sets a PIN. Label "reset" uses the shared client's action; any other label uses the one with
 * its own client. Both send the session's authorization. Any outcome clears the six digit fields
 * and refocuses the first.
 */
suspend fun verifyLoginPinJob(fragment: AccountPinSetFragment, client: ApplicationClient?, pinString: String) {
    try {
        val viewModel = fragment.viewModel
        // This is read once, so the choice of request and the choice of success branch both use
        // the same label value.
        val restart = viewModel.label == "reset"

        val resultAuthorization = if (restart) {
            withContext(Dispatchers.IO) { SetPinAction(fragment, pinString) }
        } else {
            withContext(Dispatchers.IO) { SetPinWithAuthAction(fragment, pinString) }
        }

        val jsonBody = resultAuthorization.body as JsonObject?
        if (!resultAuthorization.response.isSuccessful) {
            var message = jsonBody?.get("message")?.asString ?: ""
            val errorString = resultAuthorization.errorBody?.string()
            val model = Gson().fromJson(errorString, ErrorResponse::class.java)
            message = model?.message ?: message

            fragment.loadingDialog?.let { AlertHelper.show(it, "Gagal", message, "error") }
        } else if (restart) {
            val viewModelMain = fragment.viewModel
            viewModelMain.setupMenuIntent()

            val message = jsonBody?.get("message")?.asString ?: ""

            fragment.loadingDialog?.let { AlertHelper.show(it, "Berhasil", message, "success") }
            fragment.loadingDialog?.dialog?.setOnDismissListener(PinDialogDismissListener(fragment, 1))
        } else {
            fragment.loadingDialog?.Q(false, false)

            // With a null client nothing is changed, and saveClient receives null.
            val applicationInfo = client?.userInfo
            applicationInfo?.pin = pinString
            fragment.getSession().saveClient(client)

            // If findNavController throws because the fragment has no NavController, the catch
            // block reports it and still clears the fields.
            fragment.findNavController().navigate(R.id.action_page_pin_set_to_navigation_home1, null)
        }

        fragment.editTextNumber1.setText("")
        fragment.editTextNumber2.setText("")
        fragment.editTextNumber3.setText("")
        fragment.editTextNumber4.setText("")
        fragment.editTextNumber5.setText("")
        fragment.editTextNumber6.setText("")
        fragment.editTextNumber1.requestFocus()
    } catch (e: Exception) {
        fragment.loadingDialog?.Q(false, false)

        fragment.getSession().reportError(
            app.error.ErrorMapper.map(e, "POST:/auth/login/verify")
        )

        fragment.editTextNumber1.setText("")
        fragment.editTextNumber2.setText("")
        fragment.editTextNumber3.setText("")
        fragment.editTextNumber4.setText("")
        fragment.editTextNumber5.setText("")
        fragment.editTextNumber6.setText("")
        fragment.editTextNumber1.requestFocus()
    }
}
