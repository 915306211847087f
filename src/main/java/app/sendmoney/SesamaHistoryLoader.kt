/*
 * Loads one page of ResponseTransferSesama history into TransferViewModel, using the shared
 * session for authorization and for showing errors. The request runs on the IO dispatcher, while
 * the flags are set on the calling context. The loading flag is raised first and lowered on every
 * exit. hasMore is only ever switched on here, never cleared.
 */
package app.sendmoney

import app.coroutines.SharedViewModel
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.ResponseTransferSesama
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SesamaHistoryLoader(
    private val api: SharedViewModel,
    private val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As TransferViewModel builds it, to launch it as a coroutine block: (session, view model, null). */
    constructor(
        api: SharedViewModel,
        viewModel: TransferViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(api, viewModel)

    /**
     * The scope argument is ignored, so invoking the block just runs load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            viewModel.loading.value = true

            val auth = api.authorization()
            val response = withContext(Dispatchers.IO) {
                SesamaHistoryBlock(api, auth, viewModel)
            }

            val jsonObject = response.body()
            // The body is read when it reports success or still carries a data object
            if (jsonObject != null && (jsonObject["status"]?.asBoolean == true || jsonObject["data"] is JsonObject)) {
                // Serialising the tree back to text and parsing it again maps it onto the typed
                // model, whose inner data list goes to updateSesama.
                val parsedData = Gson().fromJson(jsonObject.toString(), ResponseTransferSesama::class.java)
                parsedData.data?.let { viewModel.updateSesama(it.data) }

                // A page link that is JSON null or missing marks the last page, so hasMore keeps
                // its old value.
                if (jsonObject["data"]?.asJsonObject?.get("next_page_url") != JsonNull.INSTANCE && jsonObject["data"]?.asJsonObject?.get("next_page_url") != null) {
                    viewModel.hasMore.value = true
                }
            }

            viewModel.loading.value = false
        } catch (e: Exception) {
            viewModel.loading.value = false
            api.showError(ErrorMapper.map(e, "GET:/transaction/transfer"))
        }
    }
}
