/*
 * Submits the transaction for a shared transaction ID and PIN from the purchase detail screen,
 * then stores the parsed result in the view model. The call runs on the IO dispatcher. On failure
 * the body's message is shown as an error alert, and the function returns early, leaving the
 * loading sheet open. On success the loading sheet closes, and "data" is parsed into DataPrabayar
 * when the category is exactly "prabayar", and into DataPascabayar otherwise.
 */
package app.purchase

import app.error.ErrorMapper
import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body

suspend fun DetailPurchaseFragment.submitTransaction(
    category: String,
    sharedTrxId: String,
    pinSecret: Number
) {
    try {

        val response = withContext(Dispatchers.IO) {
            PurchaseDetailRequest(this@submitTransaction, sharedTrxId, category, pinSecret)
        }

        // A true status or a "data" object counts as success
        val responseJson = response.body as? JsonObject
            // For example, {"status": false, "data": {}} still counts as success. A data value
            // that is an array or JSON null does not.
            val isSuccess = responseJson?.get("status")?.asBoolean == true ||
                    (responseJson?.get("data") != null && responseJson.get("data") is JsonObject)

        if (!isSuccess) {
            val message = responseJson?.get("message")?.asString ?: ""
            loadingSheet?.let {
                AlertHelper.show(it, "Gagal", message, "error")
            }
            return
        }
        loadingSheet?.dismiss()
        if (category == "prabayar") {
            val data = Gson().fromJson(
                responseJson?.get("data").toString(),
                DataPrabayar::class.java
            )
            // If status was true but data was missing, toString yields "null" and Gson returns
            // null. The !! then throws, and the catch block handles it.
            viewModel.prabayarData.value = data!!
        } else {
            val data = Gson().fromJson(
                responseJson?.get("data").toString(),
                DataPascabayar::class.java
            )
            viewModel.pascabayarData.value = data!!
        }
    } catch (ex: Exception) {
        loadingSheet?.dismiss()
        val userMessage = ErrorMapper.map(ex, "POST:/transaction/{transaction}/{id}")
        sharedViewModel.showError(userMessage)
    }
}
