/*
 * Pays a bill for a customer ID using the invoice stored by the earlier inquiry in the fragment's
 * view model. The call runs on the IO dispatcher and succeeds only when the body is a JSON object
 * with status true. On success the bottom sheet closes, the body's message is shown as a success
 * alert on the loading sheet, and the view model moves to step 1. On failure an error alert is
 * shown. An exception dismisses the loading sheet and is passed to the shared error display
 * through ErrorMapper.
 */
package app.purchase

import app.error.ErrorMapper
import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

suspend fun PurchasePascabayarFragment.payBill(
    customerId: String,
) {
    try {
        // The invoice is null when no inquiry is stored, and it is passed on unchanged.
        val invoice = viewModel.inquiry?.invoice

        val authorization = sharedViewModel.authorization()
        val response = withContext(Dispatchers.IO) {
            PascabayarPaymentCall(this@payBill, authorization, customerId, invoice)
        }

        val json = response.body as? JsonObject
        val isSuccess = json?.get("status")?.asBoolean == true

        if (isSuccess) {
            val message = json?.get("message")?.asString ?: ""

            bottomSheet?.dismiss()
            loadingSheet?.let {
                AlertHelper.show(it, "Berhasil", message, "success")
            }
            viewModel.setStep(1)
        } else {
            var message = json?.get("message")?.asString ?: ""

            // On an HTTP error the description in the error data is preferred over its message
            if (response.response.isSuccessful.not()) {
                val errorBodyString = response.errorBody?.string()
                val error = Gson().fromJson(errorBodyString, DefaultResponse::class.java)
                // For example, an error body with both data.description and message gives the
                // description, one with only message gives the message, and one with neither gives
                // an empty string.
                message = error?.data?.get("description")?.asString ?: error?.message ?: ""
            }

            loadingSheet?.let {
                AlertHelper.show(it, "Gagal", message, "error")
            }
        }
    } catch (ex: Exception) {
        loadingSheet?.dismiss()
        sharedViewModel.showError(ErrorMapper.map(ex, "POST:/pascabayar/paybill"))
    }
}
