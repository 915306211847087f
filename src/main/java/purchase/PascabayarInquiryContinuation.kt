/*
 * Runs the postpaid product request as a coroutine body. It raises the view model's loading and
 * selection flags, makes the blocking call on the IO dispatcher, parses the body with Gson and
 * publishes the product list, then lowers both flags. Any Exception, including one from
 * authorization(), lowers the same flags. It then sends the shared view model an error mapped for
 * POST:/pascabayar/product, so the screen does not stay in its loading state.
 */
package purchase

import android.util.Log
import app.api.DepositApi
import app.coroutines.SharedViewModel
import app.error.ErrorMapper
import app.purchase.PurchaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.ResponsePascabayar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiFactory

/**
 * Loads the postpaid products of a category (body {category_id}) into the selector list of the
 * view model, with loading set while the request runs. Failures go to the shared error display.
 * Launched from Java as `new PascabayarInquiryContinuation(vm, shared, body, null)`.
 */
class PascabayarInquiryContinuation(
    private val viewModel: PurchaseViewModel,
    private val sharedViewModel: SharedViewModel,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loading.value = true
            viewModel.selectionState.value = true
            val authorization = sharedViewModel.authorization()
            // execute() blocks, so it runs inside withContext(Dispatchers.IO); the coroutine
            // resumes here with the response once the call is done.
            val response = withContext(Dispatchers.IO) {
                ApiFactory.create(sharedViewModel.baseUrl, authorization, true, DepositApi::class.java)
                    .pascabayarProduct(body).execute()
            }
            // The body is turned into text and parsed again as ResponsePascabayar; a null parse
            // result or a missing data field leaves products null, and the elvis below turns that
            // into an empty list.
            val products = Gson().fromJson(response.body().toString(), ResponsePascabayar::class.java)?.data
            // The list is published before loading ends, so the observers of loading see it.
            viewModel.items.value = products ?: emptyList<Any>()
            viewModel.loading.value = false
            viewModel.selectionState.value = false
        } catch (e: Exception) {
            // Logged under the tag fetch; a null message is logged as the text null.
            Log.e("fetch", e.message.toString())
            viewModel.loading.value = false
            viewModel.selectionState.value = false
            sharedViewModel.showError(ErrorMapper.map(e, "POST:/pascabayar/product"))
        }
    }
}
