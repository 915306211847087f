/*
 * Fetches the app's about details and fills the screen's description, email and contact text
 * views, or shows a failure alert. The task is itself the suspend body that a coroutine launch
 * runs. invoke forwards to load, which does the request on Dispatchers.IO and then resumes on the
 * launching dispatcher before touching any view. Any thrown exception goes to the fragment's view
 * model as a mapped error tagged with the request route.
 */
package app.task

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.helper.AboutAppFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import C4.AlertHelper
import app.error.ErrorMapper

class AboutAppLoadTask(
    private val fragment: AboutAppFragment,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen starts it in, as a coroutine body: the completion is the launch's own. */
    constructor(fragment: AboutAppFragment, view: View, completion: Continuation<*>?) : this(fragment, view)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val response = withContext(Dispatchers.IO) {
                executeAboutAppRequest(fragment)
            }
            val body = response.body()

            // Success needs a status field that is true. A missing body or status falls through to
            // the failure branch.
            if (body?.get("status")?.asBoolean == true) {
                fragment.loadingSheet?.dismiss()

                val data = body.get("data")?.asJsonObject
                if (data != null) {
                    // These reads expect email, phone and description to be present. A missing key
                    // throws, and the catch below handles it.
                    val email = data["email"].asString
                    val mail = "Email : $email"
                    val phone = "Kontak : " + data["phone"].asString
                    val desc = data["description"].asString

                    val tvSubTitle = view.findViewById<TextView>(R.id.tvSubtitle1)
                    tvSubTitle?.text = desc

                    val email2 = view.findViewById<TextView>(R.id.email)
                    email2?.text = mail

                    val phone2 = view.findViewById<TextView>(R.id.phone)
                    phone2?.text = phone
                }
            } else {
                var error = body?.get("message")?.asString ?: ""
                // On a non-2xx response, the error body's message replaces the body's message. An
                // error body that is missing or unparseable leaves an empty message.
                if (!response.isSuccessful) {
                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    error = errorResponse?.message ?: ""
                }
                // The alert is attached to the loading sheet, so no alert appears when that sheet
                // is null.
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(
                        it, "Gagal", error,
                        "error"
                    )
                }
            }
        } catch (e: Exception) {
            fragment.viewModel.setError(ErrorMapper.map(e, "GET:/setting"))
        }
    }
}
