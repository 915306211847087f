/*
 * Fetches the operator list for a prepaid purchase and feeds the result into PurchaseViewModel,
 * with the loading flag set while the request runs. run sends the prepared request through
 * PurchaseSubmitCall on the IO dispatcher, using the shared authorization, and parses a successful
 * reply as ResponseOperator. Failures take one of two routes. An unauthenticated reply clears the
 * shared auth state. Any other failure, including a thrown exception, ends as a mapped error on
 * SharedViewModel.
 */
package app.purchase

import android.util.Log
import app.coroutines.SharedViewModel
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.ResponseOperator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OperatorFetchJob(
    private val viewModel: PurchaseViewModel,
    private val sharedViewModel: SharedViewModel,
    private val request: JsonObject,
) {
    suspend fun run() {
        try {
            viewModel.loading.value = true

            val authorization = sharedViewModel.authorization()
            val res = withContext(Dispatchers.IO) {
                PurchaseSubmitCall(sharedViewModel, authorization, request)()
            }

            if (res.raw().isSuccessful) {
                val operators = Gson().fromJson(
                    res.body().toString(),
                    ResponseOperator::class.java
                ).data

                // A null data field skips both selection and loading. An empty list still reaches
                // loadOperators, with nothing selected.
                operators?.let { mutableList ->
                    // A single operator is selected right away.
                    if (mutableList.isNotEmpty() && mutableList.size == 1) {
                        viewModel.selectOperator(mutableList[0])
                    } else {
                        // With three operators, for example, the selection is cleared so the user
                        // must pick one.
                        viewModel.selectOperator(null)
                    }
                    viewModel.loadOperators(sharedViewModel, mutableList)
                }
            } else {
                // The body message is kept only when the error body parses to nothing or carries
                // no message.
                var message = res.body()?.get("message")?.asString ?: ""
                message = Gson().fromJson(
                    res.errorBody()?.string(),
                    id.lanmerio.whitelabel.modelnetwork.ErrorResponse::class.java
                )?.message ?: message

                val error = ErrorMapper.parse(message = message)

                // Only an "Unauthenticated." title changes auth state; other errors are passed
                // to the catch block and reported as a shared error.
                if (error.getString("title") == "Unauthenticated.") {
                    sharedViewModel.setAuthenticated(false)
                } else {
                    throw Exception(message)
                }
            }

            // This line is reached on success and on the unauthenticated branch; thrown failures
            // reset loading in the catch instead.
            viewModel.loading.value = false
        } catch (e: Exception) {
            Log.e("fetch", e.message.toString())
            viewModel.loading.value = false
            sharedViewModel.setError(ErrorMapper.map(e, "POST:/prabayar/operator"))
        }
    }
}
