/*
 * Runs the postpaid bill inquiry and shows its outcome from PurchasePascabayarFragment's loading
 * sheet. The inquiry call runs on the IO dispatcher. When the reply's status is true, its raw JSON
 * text goes to showPaymentResult and the sheet is dismissed. Any other reply, or a thrown
 * exception, raises a "Gagal" error alert on the still-open sheet, and nothing is shown if that
 * sheet is null.
 */
package app.purchase

import C4.AlertHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import id.lanmerio.whitelabel.modelnetwork.Pascabayar
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PostpaidCheckJob(
    private val fragment: PurchasePascabayarFragment,
    private val phoneNumber: String,
    private val inputField: TextInputEditText,
    private val postpaidBill: Pascabayar,
) {
    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                PascabayarInquiryCall(
                    fragment = fragment,
                    phoneNumber = phoneNumber,
                    inputField = inputField,
                    postpaidBill = postpaidBill,
                )()
            }

            // A missing body, or a missing or false status, falls through to the error branch.
            if (res.body()?.get("status")?.asBoolean == true) {
                res.body()?.toString()?.let {
                    PurchasePascabayarFragment.showPaymentResult(
                        fragment,
                        it
                    )
                }

                fragment.loadingSheet?.dismiss()
            } else {
                // This covers an HTTP success whose status is false. Retrofit gives no body for an
                // HTTP failure, so in that case the message starts empty and is replaced below.
                var errorMessage =
                    res.body()?.get("message")?.asString ?: ""

                if (!res.raw().isSuccessful) {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()?.string(),
                        id.lanmerio.whitelabel.modelnetwork.DefaultResponse::class.java
                    )
                    // The error's description wins over its general message.
                    errorMessage = errorResponse?.data?.get("description")?.asString
                        ?: errorResponse?.message.orEmpty()
                }

                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(
                        it,
                        "Gagal",
                        errorMessage,
                        "error"
                    )
                }
            }

        } catch (e: Exception) {
            // Network and parsing exceptions land here; a null message is shown as "Error".
            val errorMessage = e.message ?: "Error"
            fragment.loadingSheet?.let {
                AlertHelper.showAlert(
                    it,
                    "Gagal",
                    errorMessage,
                    "error"
                )
            }
        }
    }
}
