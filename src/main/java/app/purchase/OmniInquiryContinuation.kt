/*
 * Runs an inquiry for a customer ID from the omni purchase fragment. On success it opens the
 * payment sheet with the returned details, price and invoice. The call runs on the IO dispatcher,
 * and success means the body is a JSON object whose status is true. Otherwise the message comes
 * from the body, or from the error body for a non-successful HTTP response, and is shown as an
 * error alert on the loading sheet, which is dismissed only on success.
 */
package app.purchase

import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.model.Detail
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.modelnetwork.ResponseOmniinquiry
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

suspend fun PurchaseOmniFragment.omniInquiry(
    customerId: String,
) {
    try {
        val authorization = sharedViewModel.authorization()
        val userIdValue = sharedViewModel.baseUrl
        val response = withContext(Dispatchers.IO) {
            OmniInquiryCall(userIdValue, authorization, customerId)
        }
        val json = response.body as? JsonObject
        // A null body, a body that is not an object or a missing status all count as failure,
        // because comparing a null result with true gives false.
        val isSuccess = json?.get("status")?.asBoolean == true

        if (isSuccess) {
            loadingSheet?.dismiss()
            val data = Gson().fromJson(json, ResponseOmniinquiry::class.java)

            val details = data.detail
            // The details are copied one by one into a new ArrayList before they go to the sheet.
            val arraydetails = ArrayList<Detail>()
            for (detail in details) arraydetails.add(detail)
            // The payment sheet is only shown while the fragment state is not saved
            paymentSheet?.let { sheet ->
                if (!sheet.isStateSaved) {
                    sheet.showAccount(userInfo, arraydetails, data.price, data.invoice)
                    sheet.sheetDialog?.setCancelable(false)
                    sheet.sheetDialog?.setCanceledOnTouchOutside(false)
                    val manager = this@omniInquiry.requireActivity().supportFragmentManager
                    sheet.show(manager, "sheet_prchase_prabayar")
                }
            }
        } else {
            var message = json?.get("message")?.asString ?: ""
            // For example, a non-successful response whose error body has a message replaces the
            // body's message; a missing error body or one without a message leaves an empty
            // string.
            if (response.response.isSuccessful.not()) {
                val errorBodyString = response.errorBody?.string()
                val error = Gson().fromJson(errorBodyString, DefaultResponse::class.java)
                message = error?.message ?: ""
            }

            loadingSheet?.let {
                AlertHelper.show(it, "Gagal", message, "error")
            }
        }
    } catch (ex: Exception) {
        // A thrown exception shows its own message, or "Error" when it has none, in the same kind
        // of alert.
        val errorMessage = ex.message ?: "Error"
        loadingSheet?.let {
            AlertHelper.show(it, "Gagal", errorMessage, "error")
        }
    }
}
