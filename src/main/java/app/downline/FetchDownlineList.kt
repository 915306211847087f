/*
 * Fetches one page of the downline list off the main thread and appends its parsed records to the
 * DownlineViewModel. loadingFlag1 is held true for the whole attempt and cleared on both success
 * and failure. A non-null next_page_url switches loadingDownline on. Errors are mapped with the
 * endpoint tag and passed to the callback's onError.
 */
package app.downline

import app.coroutines.SharedViewModel
import id.lanmerio.whitelabel.modelnetwork.ListDownline
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body

/**
 * [ API ]: List
 *
 * Object definition for [ListDownline]. It fetches a page of the downline and appends the
 * records to the [viewModel]; errors are reported to the [callback] model.
 */
class FetchDownlineList(
    private val viewModel: DownlineViewModel,
    private val callback: SharedViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.loadingFlag1.value = true
            val token = callback.authorization()
            val res = withContext(Dispatchers.IO) {
                downlineListRequest(
                    callback,
                    token,
                    viewModel
                )
            }
            // Only an object-valued data is parsed, so a missing, null or array data skips both
            // the append and the next-page check.
            if (res.body?.get("data") is JsonObject) {
                res.body?.get("data").run {
                    Gson().fromJson(
                        res.body?.get("data").toString(),
                        ListDownline::class.java
                    ).data
                }.also {
                    viewModel.appendDownline(it)
                }
                // This path only ever sets loadingDownline to true; an absent or JSON-null
                // next_page_url leaves its value unchanged.
                res.body?.get("data")
                    ?.run { asJsonObject["next_page_url"]?.let { if (it !is JsonNull) viewModel.loadingDownline.value = true } }
            }
            viewModel.loadingFlag1.value = false
        } catch (e: Exception) {
            // Cleared before reporting, so a failed request never leaves the flag raised.
            viewModel.loadingFlag1.value = false
            callback.onError(ErrorMapper.map(e, "GET:/referral/downline"))
        }
    }
}
