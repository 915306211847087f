/*
 * Loads report categories and rebuilds the report sheet's list as one Detail per category. The
 * authorization token is read first, and the request runs on Dispatchers.IO. On success the
 * loading sheet is dismissed and the adapter's items are cleared and refilled. A failed response
 * shows an alert on the loading sheet. An exception dismisses the sheet and passes a mapped error
 * to the view model.
 */
package app.task

import com.google.gson.Gson
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.modelnetwork.ResponseReport
import id.lanmerio.whitelabel.model.Detail
import id.lanmerio.whitelabel.view.helper.ReportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.banner.adapter.MultiTypeAdapter
import C4.AlertHelper
import app.error.ErrorMapper

class ReportCategoriesLoadTask(
    private val fragment: ReportFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen starts it in, as a coroutine body: the completion is the launch's own. */
    constructor(fragment: ReportFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val token = fragment.viewModel.authorization()
            val response = withContext(Dispatchers.IO) {
                executeReportCategoriesRequest(fragment, token)
            }
            val body = response.body()

            if (body?.get("status")?.asBoolean == true) {
                fragment.loadingSheet?.dismiss()
                val report = Gson().fromJson(
                    body.toString(), ResponseReport::class.java
                )
                // If the response has no categories, the task returns after dismissing the sheet
                // and leaves the list unchanged.
                val categories = report.categories ?: return
                // This expects a MultiTypeAdapter backed by an ArrayList. Any other type throws,
                // and the catch below handles it.
                val adapter = fragment.sheet.adapter as MultiTypeAdapter
                (adapter.items as ArrayList<Any>).clear()
                adapter.notifyDataSetChanged()
                for (category in categories) {
                    // Each category's key and label become one Detail row, appended in response
                    // order.
                    val detail = Detail(category.key, category.label)
                    val size = (adapter.items as ArrayList<*>).size
                    (adapter.items as ArrayList<Any>).add(detail)
                    adapter.notifyItemRangeChanged(size, (adapter.items as ArrayList<*>).size)
                }
            } else {
                var error = body?.get("message")?.asString ?: ""
                if (!response.isSuccessful) {
                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    // On a non-2xx response, the error body's message replaces the body's message.
                    // An error body that is missing or unparseable gives an empty message.
                    error = errorResponse?.message ?: ""
                }
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(
                        it, "Gagal", error,
                        "error"
                    )
                }
            }
        } catch (e: Exception) {
            fragment.loadingSheet?.dismiss()
            fragment.viewModel.setError(ErrorMapper.map(e, "GET:/report-categories"))
        }
    }
}
