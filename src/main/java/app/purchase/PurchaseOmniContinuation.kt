/*
 * Submits a purchase for a category code, product code and description from the omni purchase
 * fragment. The call runs on the IO dispatcher, and success means a JSON body whose status is
 * true. On success the view model goes back to step 0 and the body's message is shown on the
 * loading sheet with the "wait" type. On failure the message from the body, or from the HTTP error
 * body, is shown as an error alert.
 */
package app.purchase

import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

suspend fun PurchaseOmniFragment.purchaseOmni(
    categorycode: String,
    productcode: String,
    description: String,
) {

    try {
        val authorization = sharedViewModel.authorization()
        val response = withContext(Dispatchers.IO) {
            OmniPurchaseCall(this@purchaseOmni, authorization, categorycode, productcode, description)
        }

        val json = response.body as? JsonObject
        val isSuccess = json?.get("status")?.asBoolean == true

        if (isSuccess) {
            (viewModelDelegate.value as PurchaseViewModel).setStep(0)
            val message = json?.get("message")?.asString ?: ""
            loadingSheet?.let {
                AlertHelper.show(it, "Berhasil", message, "wait")
            }
        } else {
            var message = json?.get("message")?.asString ?: ""
            // On an HTTP error the message comes from the error body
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
        // A thrown exception shows its own message, or "Error" when it has none.
        val errorMessage = ex.message ?: "Error"
        loadingSheet?.let {
            AlertHelper.show(it, "Gagal", errorMessage, "error")
        }
    }
}
