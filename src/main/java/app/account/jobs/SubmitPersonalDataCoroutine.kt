/*
 * Sends the multipart personal data form on the IO dispatcher with the session's authorization.
 * When the body reports status true, it dismisses the loading dialog, notifies callbacks, and
 * starts LoadCustomerCoroutine so the next screen follows the account's new status. Any other
 * response passes the error body text to VerifyRequestFragment.showError. Exceptions dismiss the
 * dialog and go to the session's onError.
 */
package app.account.jobs

import androidx.lifecycle.lifecycleScope
import app.error.ErrorMapper
import id.lanmerio.whitelabel.view.account.AccountActivity
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Submits the personal data form on [Dispatchers.IO] and, once accepted,
 * reloads the customer account.
 */
class SubmitPersonalDataCoroutine(
    private val fragment: VerifyRequestFragment,
    private val request: okhttp3.MultipartBody,
) {
    suspend fun run() {
        try {
            val auth = fragment.session().authorization()
            val result = withContext(Dispatchers.IO) { SubmitVerifyRequestCoroutine(fragment, auth, request).run() }
            val body = result.body()
            if (body != null && body.get("status")?.asBoolean == true) {
                fragment.loadingDialog?.dismiss()
                fragment.callbacks.onSubmitted()
                // The cast requires the host to be AccountActivity; any other host throws and is
                // handled by the catch below.
                val activity = fragment.requireActivity() as AccountActivity
                // Launched in the activity's scope and not awaited, so the reload can outlive the
                // fragment and run returns at once.
                activity.lifecycleScope.launch {
                    LoadCustomerCoroutine(activity).run()
                }
            } else {
                VerifyRequestFragment.showError(fragment, result.errorBody()?.string().toString())
            }
        } catch (ex: Exception) {
            fragment.loadingDialog?.dismiss()
            fragment.session().onError(ErrorMapper.map(ex, "POST:/verification/data-diri"))
        }
    }
}
