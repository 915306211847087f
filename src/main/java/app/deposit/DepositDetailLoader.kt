/*
 * Loads one deposit by id and payment method, checks the JSON status, then fills the fragment's
 * view model or shows an alert. The request runs on the IO dispatcher, and the result is handled
 * on the caller's dispatcher. On failure the fragment's sheet stays open and shows the alert. On
 * success or exception the sheet is dismissed. Exceptions go to the session's error handler.
 */
package app.deposit

import C4.AlertHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.error.ErrorMapper
import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AmountUtils

object DepositDetailLoader {
    /** The load of one deposit as a coroutine block (DepositDetailFragment launches it). */
    operator fun invoke(fragment: DepositDetailFragment, depositId: Number, paymentMethod: String): suspend CoroutineScope.() -> Unit =
        { load(fragment, depositId, paymentMethod) }

    /**
     * The body is read as a JsonObject three times rather than parsed once into a model, so the
     * status, data and message fields can each be checked.
     */
    suspend fun load(fragment: DepositDetailFragment, depositId: Number, paymentMethod: String) {
        try {
            val authorization = fragment.session().authorization()
            val responseData = withContext(Dispatchers.IO) { DepositDetailRequest(fragment, authorization, depositId, paymentMethod) }

            // a false status still counts as success while "data" holds an object
            if ((responseData.body() as JsonObject?)?.get("status")?.asBoolean != true &&
                (responseData.body() as JsonObject?)?.get("data") !is JsonObject
            ) {
                // Starts with the body's own message, or an empty string when the body or the
                // field is missing.
                var message: String =
                    (responseData.body() as JsonObject?)?.get("message")?.asString ?: ""
                // For a non-success HTTP status, the message parsed from the error body replaces
                // the body's message, and it falls back to empty if that has none.
                if (!responseData.isSuccessful) {
                    val errorResponse: DefaultResponse? =
                        Gson().fromJson(
                            responseData.errorBody()?.string(),
                            DefaultResponse::class.java
                        )
                    message = errorResponse?.message ?: ""
                }
                // The alert is shown on the still-open sheet; with no sheet, the failure passes
                // silently.
                fragment.sheet?.let {
                    AlertHelper.showAlert(it,
                        "Gagal",
                        message,
                        "error"
                    )
                }
                return
            }
            fragment.sheet?.dismiss()

            // The data object is turned back into text and parsed again as DataHistoryDeposit, so
            // any field it lacks stays at its default.
            val depositData = Gson().fromJson(
                (responseData.body() as JsonObject)["data"].toString(),
                DataHistoryDeposit::class.java
            )

            // The formatted deposit goes to messageLiveData, which observers of the detail view
            // receive.
            fragment.viewModel.messageLiveData.value = AmountUtils.toFactory(depositData!!)

        } catch (e: Exception) {
            // The sheet is closed before the error is handled, because the alert path above is
            // skipped on an exception.
            fragment.sheet?.dismiss()
            fragment.session().handleError(ErrorMapper.map(e, "GET:/v2/transaction/deposit/{id}"))
        }
    }
}
