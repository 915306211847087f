/*
 * Lets screens start the account jobs in the constructor form they use. Each class captures its
 * arguments at construction and, when launch invokes it, passes them in the same order to the job
 * function of the same lower-case name, returning when that function does. After the classes come
 * one-line aliases: a typealias for the PIN screens' dismiss listener, a sheet message that
 * forwards to showResult, the verify form sender that runs SubmitPersonalDataCoroutine, and
 * onSuccess, which forwards to saveClient.
 */
package app.account.jobs

import C4.AlertHelper
import com.google.android.material.textfield.TextInputEditText
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment
import id.lanmerio.whitelabel.view.account.AccountOutletFragment
import id.lanmerio.whitelabel.view.account.AccountPasswordFragment
import id.lanmerio.whitelabel.view.account.AccountPinFragment
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/*
 * The account jobs as the screens start them: `new XJob(args..., null)` handed to launch as the
 * coroutine block. Each block runs the job function of the same name; the trailing argument is
 * the (unused) continuation slot of the callers' form.
 */

class UpdatePasswordJob(
    private val fragment: AccountPasswordFragment,
    private val passwordOld: String,
    private val passwordNew: String,
    private val passwordConfirm: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The three strings are captured at construction, so text edited after launch is not what gets
     * sent.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        updatePasswordJob(fragment, passwordOld, passwordNew, passwordConfirm)
}

class VerifyLoginPinJob(
    private val fragment: AccountPinSetFragment,
    private val client: ApplicationClient?,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * client may be null and is passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = verifyLoginPinJob(fragment, client, pin)
}

class DeleteAccountJob(
    private val fragment: AccountDeleteFragment,
    private val reasonInput: TextInputEditText,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The input field itself is passed, not its text, so deleteAccountJob decides when the reason
     * is read.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteAccountJob(fragment, reasonInput)
}

class UpdateOutletJob(
    private val fragment: AccountOutletFragment,
    private val outletName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The outlet name is captured as a String at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateOutletJob(fragment, outletName)
}

class VerifyPinJob(
    private val fragment: AccountPinFragment,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The PIN is captured at construction and passed on to verifyPinJob as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) = verifyPinJob(fragment, pin)
}

/** The dismiss listener of the PIN screens, as the PIN jobs name it (kind 0 PIN on/off, 1 PIN set). */
typealias PinDialogDismissListener = AccountDismissListener

/** Shows a message in this sheet (title, text, "success" / "error" / ...), as the verify submit names it. */
fun AlertHelper.showMessage(title: String?, subtitle: String?, type: String?) = showResult(title, subtitle, type)

/** Sends the verification form (KTP number, mother's name, the three photos) and reloads the account. */
suspend fun VerifyRequestFragment.sendVerifyRequest(body: MultipartBody) = SubmitPersonalDataCoroutine(this, body).run()

/** The code was confirmed: the client (with the code in userInfo.referral) is stored in the session. */
fun app.coroutines.SharedViewModel.onSuccess(client: ApplicationClient?) = saveClient(client)
