/*
 * Submits a bank transfer request and reports the result to the user. A true status shows a
 * success alert with the server's message and then passes the same request to onTransferSucceeded.
 * Any other answer shows an error alert, and an exception is logged and reported through
 * ErrorMapper under "POST:/transfer".
 */
package app.sendmoney

import android.util.Log
import app.error.ErrorMapper
import C4.AlertHelper
import app.model.BankTransferRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TransferSesamaFragment.transferSesamaSubmit(request: BankTransferRequest) {
    val gson = Gson()
    try {
        val authorization = sessionManager().authorization()
        val result = withContext(Dispatchers.IO) {
            RequestBankTransferCoroutine(this@transferSesamaSubmit, authorization, request)
        }
        val body = result.body() as JsonObject?
        if (body?.get("status")?.asBoolean == true) {
            val message = body["message"]?.asString ?: ""
            loadingDialog?.let { AlertHelper.show(it, "Berhasil", message, "success") }
            // This runs only on a true status, after the success alert has been shown.
            onTransferSucceeded(request)
            return
        }
        // If the body has no message, the error body is parsed as DefaultResponse, and an empty
        // string is used when neither gives one.
        val message = body?.get("message")?.asString
            ?: gson.fromJson(result.errorBody()?.string(), DefaultResponse::class.java)?.message
            ?: ""
        loadingDialog?.let { AlertHelper.show(it, "Gagal", message, "error") }
    } catch (exception: Exception) {
        Log.e("message", exception.message ?: "Error")
        loadingDialog?.Q(false, false)
        sessionManager().showError(ErrorMapper.map(exception, "POST:/transfer"))
    }
}
