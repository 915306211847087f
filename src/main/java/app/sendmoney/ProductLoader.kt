/*
 * Fetches the list of transfer products with the shared session's authorization and publishes it
 * to TransferViewModel.products. It is not a coroutine block, so callers run load themselves, and
 * it leaves the loading flag alone.
 */
package app.sendmoney

import android.util.Log
import app.coroutines.SharedViewModel
import app.error.ErrorMapper
import com.google.gson.Gson
import id.lanmerio.whitelabel.modelnetwork.ResponseBankTransfer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProductLoader(
    private val api: SharedViewModel,
    private val viewModel: TransferViewModel
) {
    suspend fun load() {
        try {
            val auth = api.authorization()

            val response = withContext(Dispatchers.IO) {
                ProductFetchBlock(api, auth)
            }

            val validBody = response.body().toString()
            val result = Gson().fromJson(validBody, ResponseBankTransfer::class.java)
            // Products keep their previous value when the response carries no data.
            result.data?.let { viewModel.products.value = it }
        } catch (e: Exception) {
            Log.e("fetch", e.message.toString())
            api.showError(ErrorMapper.map(e, "GET:/sendmoney/product"))
        }
    }
}
