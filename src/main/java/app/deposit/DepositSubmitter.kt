/*
 * Posts a deposit amount on the IO dispatcher and only proceeds when the JSON status is true. On
 * success it closes the loading sheet and stores the returned data text in the deposit view model.
 * It also stores an intent with menu and tab extras there, sets loading and navigates to the
 * result screen. On failure it shows an alert on the loading sheet. Exceptions close the sheet and
 * go to the session's error handler with the endpoint tag.
 */
package app.deposit

import C4.AlertHelper
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.error.ErrorMapper
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Posts the deposit; Java launches it as a coroutine block (fragment, nominal, null). */
class DepositSubmitter(
    private val target: DepositFeatureFragment,
    private val nominal: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit(target, nominal)

    /**
     * requestBody is the nominal string passed to the constructor, and it is sent as given.
     */
    suspend fun submit(fragment: DepositFeatureFragment, requestBody: String) {
        try {
            val authorization = fragment.session().authorization()
            val responseData = withContext(Dispatchers.IO) { DepositSubmitRequest(fragment, authorization, requestBody) }

            // Stricter than the detail loader: only status true counts as success, whatever data
            // holds.
            if ((responseData.body() as JsonObject?)?.get("status")?.asBoolean != true) {
                // Body message first; for a non-success HTTP status, the error body's message
                // replaces it, or an empty string if none.
                var message: String =
                    (responseData.body() as JsonObject?)?.get("message")?.asString ?: ""
                if (!responseData.isSuccessful) {
                    val errorResponse: DefaultResponse? =
                        Gson().fromJson(
                            responseData.errorBody()?.string(),
                            DefaultResponse::class.java
                        )
                    message = errorResponse?.message ?: ""
                }
                // The loading sheet is left open to carry the alert; the method then returns
                // without navigating.
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(it,"Gagal", message, "error")
                }
                return
            }
            fragment.loadingSheet?.dismiss()
            (fragment.viewModel.value as DepositViewModel)
                .apply {
                    // title gets the JSON text of data, so a string value keeps its quotes, for
                    // example "OK" is stored with the quotes, and a missing field becomes the text
                    // null.
                    this.title = (responseData.body() as JsonObject)["data"].toString()

                    try {
                        // The intent carries menu_transfer and tab 2 and is kept in the view model
                        // as resultIntent.
                        val pending = Intent()
                        pending.putExtra("menu", R.id.menu_transfer)
                        pending.putExtra("tab", 2)
                        this.resultIntent = pending
                    } catch (e: Exception) {

                    }
                }
            (fragment.viewModel.value as DepositViewModel).loading = true

            // The view model is filled before navigating, so its values are already in place when
            // resultFragment opens.
            fragment.findNavController()
                .navigate(R.id.resultFragment, null)
        } catch (e: Exception) {
            // The loading sheet is closed here because an exception skips both the alert and the
            // dismiss above.
            fragment.loadingSheet?.dismiss()
            fragment.session().handleError(ErrorMapper.map(e, "POST:/v2/deposit"))
        }
    }
}
