/*
 * Submits a withdrawal nominal and PIN, with the shared authorization token, through
 * depositDetailRequest on the IO dispatcher. The result is shown on the fragment's loadingSheet. A
 * true status shows the server's message as a success. Any other status shows a failure with a
 * message taken from the body or the error body. Like the other submit blocks, it can be launched
 * directly as a coroutine block, and the scope is ignored.
 */
package app.downline

import C4.AlertHelper
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import network.response
import network.errorBody

class SubmitWithdrawPin(
    private val fragment: DownlineWithdrawFragment,
    private val nominal: String,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    /** As Java builds it, to launch it as a coroutine block: (fragment, nominal, pin, null). */
    constructor(
        fragment: DownlineWithdrawFragment,
        nominal: String,
        pin: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, nominal, pin)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        var msg: String
        try {
            val obj = JsonObject().apply {
                addProperty("nominal", nominal)
                addProperty("pin", pin)
            }
            // The token is read on the caller's context, before the switch to IO.
            val token = fragment.sharedViewModel().authorization()
            val res = withContext(Dispatchers.IO) { depositDetailRequest(fragment, token, obj) }
            if (res.body?.get("status")?.asBoolean == true) {
                fragment.loadingSheet?.let { sheet ->
                    AlertHelper.show(
                        sheet,
                        "Berhasil",
                        res.body?.get("message")?.asString ?: "",
                        "success"
                    )
                }
            } else {
                // The body message is the default failure text, and it is empty when there is no
                // body or message.
                msg = res.body?.get("message")?.asString ?: ""
                // For a non-2xx response the message is taken from the error body instead; Gson
                // returns null for a null string, so msg becomes empty in that case.
                if (!res.response.isSuccessful) {
                    msg = Gson().fromJson(
                        res.errorBody?.string(),
                        DefaultResponse::class.java
                    )?.message ?: ""
                }
                fragment.loadingSheet?.let { sheet ->
                    AlertHelper.show(sheet, "Gagal", msg, "error")
                }
            }
        } catch (e: Exception) {
            // This also catches malformed error-body JSON thrown by Gson, and shows that
            // exception's message as the failure text.
            fragment.loadingSheet?.let { sheet ->
                AlertHelper.show(sheet, "Gagal", e.message ?: "Error", "error")
            }
        }
    }
}
