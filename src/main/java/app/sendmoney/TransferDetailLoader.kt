package app.sendmoney

import app.error.ErrorMapper
import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.modelnetwork.TransferBankDetail
import id.lanmerio.whitelabel.modelnetwork.TransferSesamaDetail
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one transfer's detail into the view model, choosing the request by transactionType; any
 * other transactionType, or a null transactionId, returns without a request or alert.
 */
internal suspend fun TransferDetailFragment.loadTransferDetail() {
    val gson = Gson()
    // Set inside each branch before the call so a thrown exception is mapped against the endpoint
    // that was actually tried; it stays empty if nothing was chosen.
    var endpoint = ""
    try {
        val authorization = sessionManager().authorization()
        val id = transactionId ?: return
        val transactionResult = when (transactionType) {
            "app" -> {
                endpoint = "GET:/transaction/transfer/{id}"
                withContext(Dispatchers.IO) {
                    FetchTransferDetailCoroutine(this@loadTransferDetail, authorization, id)
                }
            }

            "sendmoney" -> {
                endpoint = "GET:/sendmoney/history/{id}"
                withContext(Dispatchers.IO) {
                    FetchTransferStatusCoroutine(this@loadTransferDetail, authorization, id)
                }
            }

            else -> null
        } ?: return
        // A null body (non-2xx reply) skips both success tests and falls through to the error-body
        // message.
        val jsonObject = transactionResult.body() as JsonObject?
        // A true status or a data object both count as success.
        if (jsonObject?.get("status")?.asBoolean == true || jsonObject?.get("data") is JsonObject) {
            loadingSheet?.Q(false, false)
            val data = jsonObject?.get("data")
            // The data JSON is decoded into the model that matches the same transactionType chosen
            // for the request.
            when (transactionType) {
                "app" -> (viewModel.value as TransferViewModel).sesamaDetail.value = gson.fromJson(data.toString(), TransferSesamaDetail::class.java)
                "sendmoney" -> (viewModel.value as TransferViewModel).bankDetail.value = gson.fromJson(data.toString(), TransferBankDetail::class.java)
            }
            return
        }
        // Message order: body "message", then the parsed error body's message, then an empty
        // string.
        val message = jsonObject?.get("message")?.asString
            ?: gson.fromJson(transactionResult.errorBody()?.string(), DefaultResponse::class.java)?.message
            ?: ""
        loadingSheet?.let { AlertHelper.show(it, "Gagal", message, "error") }
    } catch (exception: Exception) {
        loadingSheet?.Q(false, false)
        sessionManager().showError(ErrorMapper.map(exception, endpoint))
    }
}
