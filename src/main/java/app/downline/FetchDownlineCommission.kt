package app.downline

import app.coroutines.SharedViewModel
import id.lanmerio.whitelabel.modelnetwork.ListDownlineKomisi
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body

/**
 * [ API ]: Commission
 *
 * Object definition for [ListDownlineKomisi]. It will fetch data for the current [viewModel] to
 * list the commission data. The success response will append the content on the list and the error
 * will be handled by the [callback] model.
 */
class FetchDownlineCommission(
    private val viewModel: DownlineViewModel,
    private val callback: SharedViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.loadingFlag2.value = true
            val token = callback.authorization()
            val res = withContext(Dispatchers.IO) { komisiRequest(callback, token, viewModel) }
            // Either a true "status" or an object "data" is enough to parse; with status true but
            // non-object data, asJsonObject below throws and lands in the catch.
            if (res?.body?.get("status")?.asBoolean == true || res?.body?.get("data") is JsonObject) {
                res.body?.get("data").run {
                    Gson().fromJson(
                        res?.body?.get("data").toString(),
                        ListDownlineKomisi::class.java
                    ).data
                }.also {
                    // Rows are appended, so pages accumulate across calls instead of replacing the
                    // list.
                    viewModel.appendKomisi(it)
                }
                // Setting loadingKomisi only when a next page URL is present lets the view ask for
                // more pages.
                res?.body?.get("data")
                    ?.run { asJsonObject["next_page_url"]?.let { if (it !is JsonNull) viewModel.loadingKomisi.value = true } }
            }
            viewModel.loadingFlag2.value = false
        } catch (e: Exception) {
            viewModel.loadingFlag2.value = false
            // On failure the flag is cleared first, then the error is reported under the
            // commission endpoint.
            callback.onError(ErrorMapper.map(e, "GET:/referral/komisi"))
        }
    }
}
