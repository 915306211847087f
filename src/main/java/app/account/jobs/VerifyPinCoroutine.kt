/*
 * Checks the entered six-digit code on the IO dispatcher and updates the fragment with the
 * outcome. verifyState.status picks the path: "confirm" uses VerifyCodeAction and
 * handleConfirmResult, anything else uses VerifyMethodPinAction and handlePinResult. Implementing
 * suspend (CoroutineScope) -> Unit lets an instance be passed directly as a coroutine block.
 * Failure messages start from the body's message and are replaced by the error body's message;
 * exceptions dismiss the loading dialog and go to callbacks.onError.
 */
package app.account.jobs

import androidx.navigation.fragment.findNavController
import C4.AlertHelper
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Sends the entered verification code and updates the fragment with the outcome.
 */
class VerifyPinCoroutine(
    private val fragment: AccountVerifyMethodFragment,
    private val client: ApplicationClient?,
    private val referral: String?,
) : suspend (CoroutineScope) -> Unit {
    /** The form the 6th digit's action launches: `new VerifyPinCoroutine(fragment, client, code, null)`. */
    constructor(
        fragment: AccountVerifyMethodFragment,
        client: ApplicationClient?,
        referral: String?,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(fragment, client, referral)

    /**
     * The scope argument is ignored; invoking the object just runs the request.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            if (fragment.verifyState.status == "confirm") {
                val result = withContext(Dispatchers.IO) { VerifyCodeAction(fragment, referral).run() }
                handleConfirmResult(result)
            } else {
                val result = withContext(Dispatchers.IO) { VerifyMethodPinAction(fragment, referral).run() }
                handlePinResult(result)
            }
        } catch (ex: Exception) {
            fragment.loadingDialog?.dismiss()
            fragment.callbacks.onError(ErrorMapper.map(ex, "POST:/auth/login/verify"))
        }
    }

    private fun bodyMessage(result: Response<JsonObject>): String? =
        result.body()?.get("message")?.asString

    /**
     * Successful responses return current unchanged; otherwise a parsed error message wins, e.g.
     * body "a" and error message "b" give "b", while an absent or message-less error body keeps
     * "a".
     */
    private fun errorMessage(result: Response<JsonObject>, current: String): String {
        if (result.isSuccessful) {
            return current
        }
        val error = Gson().fromJson(result.errorBody()?.string(), ErrorResponse::class.java)
        return error?.message ?: current
    }

    /**
     * On success the dismiss listener is attached after the alert is set up, so onVerifyDismissed
     * runs once the user closes it; it is skipped when the dialog has no underlying dialog yet.
     */
    private fun handlePinResult(result: Response<JsonObject>) {
        if (result.isSuccessful) {
            fragment.loadingController.reset()
            val message = bodyMessage(result).orEmpty()
            fragment.loadingDialog?.let { dlg -> AlertHelper.show(dlg, "Berhasil", message, "success") }
            fragment.loadingDialog?.dialog?.setOnDismissListener {
                fragment.onVerifyDismissed()
            }
            return
        }

        var message = bodyMessage(result).orEmpty()
        message = errorMessage(result, message)
        fragment.loadingDialog?.let { dlg -> AlertHelper.show(dlg, "Gagal", message, "error") }
    }

    /**
     * Success dismisses the dialog, clears all six digit fields and refocuses the first so a new
     * entry starts from the first digit, then hands the client to callbacks and opens PIN setup.
     */
    private fun handleConfirmResult(result: Response<JsonObject>) {
        if (!result.isSuccessful) {
            var message = bodyMessage(result).orEmpty()
            message = errorMessage(result, message)
            fragment.loadingDialog?.let { dlg -> AlertHelper.show(dlg, "Gagal", message, "error") }
            return
        }

        fragment.loadingDialog?.dismiss()
        fragment.editTextNumber1.setText("")
        fragment.editTextNumber2.setText("")
        fragment.editTextNumber3.setText("")
        fragment.editTextNumber4.setText("")
        fragment.editTextNumber5.setText("")
        fragment.editTextNumber6.setText("")
        fragment.editTextNumber1.requestFocus()
        // Referral is set before onSuccess so the callback sees it; a null client or userInfo
        // skips the assignment.
        client?.userInfo?.referral = referral
        fragment.callbacks.onSuccess(client)
        // The label is set before navigating so it is in place for the PIN setup screen.
        fragment.loadingController.label = "reset-confirm"
        fragment.findNavController().navigate(R.id.accountPinSetFragment)
    }
}
