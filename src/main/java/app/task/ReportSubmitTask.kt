/*
 * Sends the typed report text and shows the outcome. The text is read from the input field,
 * submitted on Dispatchers.IO, and answered with a success alert on the loading sheet. A response
 * without a true status dismisses the sheet and passes the raw error body to the fragment's
 * showError. An exception dismisses the sheet and reports a mapped error to the view model.
 */
package app.task

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import id.lanmerio.whitelabel.view.helper.ReportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import C4.AlertHelper
import app.error.ErrorMapper

class ReportSubmitTask(
    private val text: TextInputEditText,
    private val fragment: ReportFragment,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen starts it in, as a coroutine body: the completion is the launch's own. */
    constructor(text: TextInputEditText, fragment: ReportFragment, view: View, completion: Continuation<*>?) : this(text, fragment, view)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        try {
            // The field is read on the launching dispatcher before the switch to IO. An empty
            // field is sent as an empty string.
            val description = text.text.toString()
            val response = withContext(Dispatchers.IO) {
                executeReportSubmitRequest(fragment, description)
            }
            val body = response.body()

            if (body?.get("status") != null && body.get("status").asBoolean) {
                // If the server sends no message, this fixed success text is shown instead.
                val message = body["message"]?.asString ?: "Kendala dan masukan kamu berhasil dikirim!"
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(
                        it, "Berhasil", message,
                        "success"
                    )
                }
            } else {
                fragment.loadingSheet?.dismiss()
                // Retrofit gives an error body only for non-2xx responses. So a 2xx reply whose
                // status is false dismisses the sheet and shows nothing.
                response.errorBody()?.let {
                    fragment.showError(view, it.string())
                }
            }
        } catch (e: Exception) {
            fragment.loadingSheet?.dismiss()
            // The error is tagged with the method and path of the request.
            fragment.viewModel.setError(ErrorMapper.map(e, "POST:/report-categories"))
        }
    }
}
