/*
 * Checks a same-app transfer to mobileNumberTo for the given amount and, when the server answers
 * with a true status, opens a confirmation sheet showing the recipient's number, the server's name
 * for them and the formatted amount. The request runs on the IO dispatcher, and its result is read
 * back in the caller's context. Any other answer shows an error alert, and a thrown exception is
 * logged and reported through ErrorMapper under "POST:/transfer/check".
 */
package app.sendmoney

import android.util.Log
import app.error.ErrorMapper
import C4.AlertHelper
import app.util.AmountUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.model.Detail
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TransferSesamaFragment.transferSesamaCheck(
    mobileNumberTo: String,
    amount: String,
) {
    val gson = Gson()
    try {
        val authorization = sessionManager().authorization()
        val result = withContext(Dispatchers.IO) {
            RequestSesamaTransferCoroutine(
                this@transferSesamaCheck,
                authorization,
                amount,
                mobileNumberTo,
            )
        }
        val body = result.body() as JsonObject?
        if (body?.get("status")?.asBoolean == true) {
            loadingDialog?.Q(false, false)
            // A missing data object or name gives an empty string, so the sheet still opens with a
            // blank recipient name.
            val customerName = body["data"]?.asJsonObject?.get("name")?.asString ?: ""
            // A null confirmSheet makes this check null rather than false, so no sheet is shown.
            if (confirmSheet?.m() == false) {
                // The amount is stripped of its currency format and parsed with toLong; text that
                // is not a whole number throws NumberFormatException, which reaches the catch
                // block below.
                confirmSheet?.showTransferAlt(
                    arrayListOf(
                        Detail("No. Ponsel Penerima", mobileNumberTo),
                        Detail("Nama Penerima", customerName),
                        Detail("Nominal Transfer", AmountUtils.formatCurrency(AmountUtils.stripCurrencyFormat(amount).toLong(), true)),
                    ),
                    mobileNumberTo,
                    customerName,
                    amount,
                )
                confirmSheet?.T(I().supportFragmentManager, "sheet_transfer_confirmation")
            }
            return
        }
        // The message comes from the body first, then from the error body parsed as
        // DefaultResponse, and is empty if both are absent.
        val message = body?.get("message")?.asString
            ?: gson.fromJson(result.errorBody()?.string(), DefaultResponse::class.java)?.message
            ?: ""
        loadingDialog?.let { AlertHelper.show(it, "Gagal", message, "error") }
    } catch (exception: Exception) {
        Log.e("message", exception.message ?: "Error")
        loadingDialog?.Q(false, false)
        sessionManager().showError(ErrorMapper.map(exception, "POST:/transfer/check"))
    }
}
