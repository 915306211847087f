/*
 * Loads the product list for the purchase screen. It raises the loading flag, empties the
 * products, sends the request with the shared authorization on the IO dispatcher, and parses the
 * body with Gson into ResponseProduct. Any exception clears the loading flag and goes to the
 * shared error display through ErrorMapper.
 */
package app.purchase

import android.util.Log
import app.coroutines.SharedViewModel
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.ResponseProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.body

suspend fun PurchaseViewModel.fetchProducts(
    sharedViewModel: SharedViewModel,
    body: JsonObject
) {
    try {
        loading.value = true
        // Emptying first means a response whose data is null leaves an empty list, not the
        // previous one.
        products.value = mutableListOf()
        val authorization = sharedViewModel.authorization()
        val response = withContext(Dispatchers.IO) {
            FetchProductsRequest(sharedViewModel, authorization, body)
        }
        val data = response.body.toString()
        val responseProduct = Gson().fromJson(data, ResponseProduct::class.java)
        // When data is null, productDetail keeps its value and products stays empty.
        responseProduct.data?.let { ld ->
            // A single product is also selected as the product detail
            if (ld.isNotEmpty() && ld.size == 1) productDetail.value = ld.first()
            products.value = ld
        }
        loading.value = false
    } catch (ex: Exception) {
        Log.e("fetch", ex.message.toString())
        loading.value = false
        sharedViewModel.showError(ErrorMapper.map(ex, "POST:/prabayar/product"))
    }
}
