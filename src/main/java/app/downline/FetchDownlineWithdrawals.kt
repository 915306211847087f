/*
 * Loads one page of downline withdrawals on the IO dispatcher and appends the parsed
 * ListDownlinePenarikan data to the view model. loadingFlag3 brackets the request and is reset on
 * every exit path. A non-null next_page_url sets loadingWithdrawal to true. Failures go to the
 * shared callback, tagged with the withdrawal endpoint.
 */
package app.downline

import app.coroutines.SharedViewModel
import id.lanmerio.whitelabel.modelnetwork.ListDownlinePenarikan
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body

class FetchDownlineWithdrawals(
    private val viewModel: DownlineViewModel,
    private val callback: SharedViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.loadingFlag3.value = true
            val token = callback.authorization()
            val res = withContext(Dispatchers.IO) { withdrawalRequest(callback, token, viewModel) }
            // Either a true status or an object-valued data is enough to enter the parsing branch.
            if (res?.body?.get("status")?.asBoolean == true || res?.body?.get("data") is JsonObject) {
                res?.body?.get("data").run {
                    Gson().fromJson(
                        res?.body?.get("data").toString(),
                        ListDownlinePenarikan::class.java
                    ).data
                }.also {
                    viewModel.appendWithdrawal(it)
                }
                res?.body?.get("data")
                    ?.run { asJsonObject["next_page_url"]?.let { if (it !is JsonNull) viewModel.loadingWithdrawal.value = true } }
            }
            viewModel.loadingFlag3.value = false
        } catch (e: Exception) {
            // Reset here as well, because the exception skips the reset above.
            viewModel.loadingFlag3.value = false
            callback.onError(ErrorMapper.map(e, "GET:/referral/withdrawal"))
        }
    }
}
