/*
 * Fills the information sheet for a notification. The notification id is cleared and the sheet is
 * reset and shown before the request runs on the IO dispatcher. A body with status true is parsed
 * into a title, image and content for the sheet. A false or missing status, or any exception,
 * shows an error alert on the sheet instead. Every step that touches the sheet is skipped when
 * orderAccount is null.
 */
package app.coroutines

import C4.AlertHelper
import app.network.ApiResult
import id.lanmerio.whitelabel.MainActivity
import id.lanmerio.whitelabel.modelnetwork.Info
import json.JsonMapper
import json.JsonRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun InfoSheetLambda(mainActivity: MainActivity, channel: Number) {
    try {
        val customerState = MainActivity.DEFAULT_NAV_ACTION
        mainActivity.getTransferViewModel().notificationId.l(null)
        mainActivity.orderAccount?.resetContent()
        // The sheet appears before the request, so it is visible with reset content while loading.
        mainActivity.orderAccount?.T(mainActivity.supportFragmentManager, "sheet_info")
        val e = withContext(Dispatchers.IO) { ApiRequestCoroutine(mainActivity, channel) } as ApiResult
        val responseBodyJson = e.body as JsonRecord?
        val status = responseBodyJson?.get("status")
        // A missing body or status takes the error path, where the message becomes an empty
        // string.
        if (responseBodyJson != null && status != null && status.asBoolean) {
            val infoElement = responseBodyJson.get("info")
            // The element is turned back into JSON text so the mapper can parse it as Info; a null
            // Info leaves the sheet with its reset content.
            val infoJson = infoElement?.toString()
            val info = JsonMapper().parse(Info::class.java, infoJson) as Info?
            if (info != null) {
                mainActivity.orderAccount?.setInfo(info.title, info.image, info.content)
            }
        } else {
            val messageElement = responseBodyJson?.get("message")
            val messageStr = messageElement?.asString ?: ""
            mainActivity.orderAccount?.let { frag ->
                AlertHelper.showMessage(frag, "Gagal", messageStr, "error")
            }
        }

    } catch (ex: Exception) {
        // An exception without a message is shown as "Error".
        mainActivity.orderAccount?.let { frag ->
            AlertHelper.showMessage(frag, "Gagal", ex.message ?: "Error", "error")
        }
    }
}

/**
 * The coroutine MainActivityAction launches for a notification id: runs [InfoSheetLambda] (mainActivity,
 * id), which fills the information sheet.
 */
class InfoSheetLambda(
    private val mainActivity: MainActivity,
    private val channel: Number,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InfoSheetLambda(mainActivity, channel)
}
