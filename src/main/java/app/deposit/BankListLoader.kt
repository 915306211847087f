/*
 * Fetches the payment channel list on the IO dispatcher, parses the body with Gson into a
 * ResponseBank and publishes its data to the deposit view model's resultLiveData. Any exception is
 * mapped with the endpoint tag and passed to the shared view model's error handler. invoke only
 * forwards the constructor's session and view model to load.
 */
package app.deposit

import app.coroutines.SharedViewModel
import com.google.gson.Gson
import app.error.ErrorMapper
import id.lanmerio.whitelabel.modelnetwork.ResponseBank
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the payment channels into the view model; Java launches it as a coroutine block (session, view model, null). */
class BankListLoader(
    private val session: SharedViewModel,
    private val target: DepositViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(session, target)

    suspend fun load(view: SharedViewModel, viewModel: DepositViewModel) {
        try {
            val authorization = view.authorization()
            // Only the request runs on Dispatchers.IO; withContext returns to the caller's
            // dispatcher, so the LiveData write below needs a scope on the main thread.
            val responseData = withContext(Dispatchers.IO) { BankListRequest(view, authorization) }
            responseData.body().toString().let { data ->
                val bodyResponse: ResponseBank = Gson().fromJson(data, ResponseBank::class.java)
                // A null data field leaves resultLiveData unchanged, so observers keep the
                // previous list.
                bodyResponse.data?.let { data ->
                    viewModel.resultLiveData.value = data
                }
            }
        } catch (e: Exception) {
            view.handleError(ErrorMapper.map(e, "GET:/v2/payment"))
        }
    }
}
