/*
 * Loads the contact-center list, caches the successful raw response in shared preferences and
 * appends its entries to the fragment's contact adapter. The request runs on Dispatchers.IO. The
 * result is used only while the view is still attached to a window. An empty list reveals a
 * description and a home button instead of entries. An exception calls the fragment's showError
 * only if the view is still attached.
 */
package app.task

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.ResponseContactCenter
import id.lanmerio.whitelabel.view.helper.ContactUsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactUsLoadTask(
    private val view: View,
    private val fragment: ContactUsFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen starts it in, as a coroutine body: the completion is the launch's own. */
    constructor(view: View, fragment: ContactUsFragment, completion: Continuation<*>?) : this(view, fragment)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val response = withContext(Dispatchers.IO) {
                executeContactCenterRequest(fragment)
            }

            if (view.isAttachedToWindow) {
                val body = response.body()
                if (body?.get("status")?.asBoolean == true) {
                    // cache the customer service response
                    val pref = view.context
                        .getSharedPreferences("application", Context.MODE_PRIVATE)
                    // commit writes synchronously, so the cached copy is stored before parsing
                    // begins. The whole body is saved as JSON text under the key customerService.
                    pref.edit()
                        .putString("customerService", body.toString())
                        .commit()

                    val contactCenter = Gson().fromJson(
                        body.toString(), ResponseContactCenter::class.java
                    )
                    contactCenter?.also {
                        // A null adapter skips the insert, but the empty-list check below still
                        // runs.
                        fragment.contactAdapter?.apply {
                            val size = it.data.size
                            items.addAll(it.data)
                            // The notify count matches the number of entries just added. For
                            // example, three contacts give a range of size 3.
                            notifyItemRangeInserted(0, size)
                        }

                        // With zero entries, the description and home button become visible
                        // instead.
                        if (contactCenter.data.isEmpty()) {
                            view.findViewById<TextView>(R.id.tvDescription)?.visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.btnHome)?.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                fragment.showError(view)
            }
        } catch (e: Exception) {
            if (view.isAttachedToWindow) {
                fragment.showError(view)
            }
        }
    }
}
