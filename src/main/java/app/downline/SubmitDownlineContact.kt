/*
 * Sends a new downline contact's name and phone as a JSON body through downlineNewRequest on the
 * IO dispatcher. It reports the outcome on the fragment's alertSheet. It is typed as a suspend
 * (CoroutineScope) -> Unit so it can be passed directly as a coroutine block. The extra
 * constructor takes a trailing Continuation, which it ignores.
 */
package app.downline

import C4.AlertHelper
import id.lanmerio.whitelabel.view.downline.DownlineNewFragment
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View
import network.body
import network.errorBody

class SubmitDownlineContact(
    private val fragment: DownlineNewFragment,
    private val name: String,
    private val phone: String,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    /** As Java builds it, to launch it as a coroutine block: (fragment, name, phone, view, null). */
    constructor(
        fragment: DownlineNewFragment,
        name: String,
        phone: String,
        view: View,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, name, phone, view)

    /**
     * The scope is not used; both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val obj = JsonObject().apply {
                addProperty("name", name)
                addProperty("phone", phone)
            }
            val res = withContext(Dispatchers.IO) { downlineNewRequest(fragment, obj) }
            // Success requires status to be literally true; a false or missing status takes the
            // error branch.
            if (res.body?.get("status")?.asBoolean == true) {
                fragment.alertSheet?.let { sheet ->
                    AlertHelper.show(
                        sheet,
                        "Berhasil",
                        res.body?.get("message")?.asString ?: "",
                        "success"
                    )
                }
            } else {
                // On failure the sheet is dismissed and the raw error body text is handed to
                // showError; a null error body shows nothing.
                fragment.alertSheet?.dismiss()
                res.errorBody?.string()?.let { DownlineNewFragment.showError(fragment, view, it) }
            }
        } catch (e: Exception) {
            // Exceptions leave the sheet showing "Gagal" with the exception message, or "Error" if
            // the message is null.
            fragment.alertSheet?.let { sheet ->
                AlertHelper.show(sheet, "Gagal", e.message ?: "Error", "error")
            }
        }
    }
}
