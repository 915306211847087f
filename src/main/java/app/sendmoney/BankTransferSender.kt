/*
 * Sends a confirmed bank transfer request and reports the outcome as an alert on the fragment's
 * loading sheet. The call runs on the IO dispatcher with the shared session's authorization, and
 * the body's status decides between a success alert and an error alert. A thrown exception instead
 * closes the sheet and goes to the shared error display, tagged with the send endpoint.
 */
package app.sendmoney

import android.util.Log
import app.model.BankTransferRequest
import C4.AlertHelper
import app.error.ErrorMapper
import com.google.gson.Gson
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BankTransferSender(
    private val fragment: TransferBankFragment,
    private val request: BankTransferRequest
) : suspend (CoroutineScope) -> Unit {
    /** As the confirmation sheet builds it, to launch it as a coroutine block: (fragment, request, null). */
    constructor(
        fragment: TransferBankFragment,
        request: BankTransferRequest,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, request)

    /**
     * The scope argument is ignored, so running the block sends the request once.
     */
    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {
        try {
            val auth = fragment.sharedViewModel.authorization()
            val response = withContext(Dispatchers.IO) {
                BankTransferSendBlock(fragment, auth, request)
            }

            val jsonObject = response.body()
            if (jsonObject != null && jsonObject["status"]?.asBoolean == true) {
                val msgBodyDes = jsonObject["message"]?.asString
                val message = msgBodyDes ?: ""
                // No alert appears at all when the fragment has no loading sheet.
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(it, "Berhasil", message, "success")
                }
            } else {
                // A body whose status is false or missing still supplies its message, which
                // defaults to an empty string.
                val requestBody = jsonObject?.get("message")?.asString ?: ""
                var message = requestBody
                // An unsuccessful call takes its message from the error body instead
                if (!response.raw().isSuccessful) {
                    // An absent error body gives Gson null text, which parses to null, so the
                    // message ends up empty.
                    val errBody = response.errorBody()?.string()
                    val errorMsg = Gson().fromJson(errBody, DefaultResponse::class.java)
                    message = errorMsg?.message ?: ""
                }
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(it, "Gagal", message, "error")
                }
            }
        } catch (e: Exception) {
            Log.e("message", e.message ?: "Error")
            fragment.loadingSheet?.dismiss()
            fragment.sharedViewModel.showError(ErrorMapper.map(e, "POST:/sendmoney/send"))
        }
    }
}
