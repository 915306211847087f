/*
 * Packs the OTP screen's inputs into an object that launch can run as a coroutine block. The
 * values are captured at construction, so the code, phone, referral and PIN sent are those present
 * at launch, not whatever the screen shows when the block runs. invoke passes them to the
 * fragment's signVerifySubmit in the order client, code, phone, referral, PIN.
 */
package X4

import app.auth.signVerifySubmit
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block the OTP screen launches for a typed code: runs app.auth.signVerifySubmit.
 * The trailing continuation is not used.
 */
class SignVerifySubmit(
    private val fragment: SignVerifyMethodFragment,
    private val app: ApplicationClient?,
    private val code: String,
    private val phone: String?,
    private val referral: String?,
    private val pin: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Client, phone, referral and PIN may be null and go through unchanged; code is non-null, so a
     * Java caller passing null fails at construction with a NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.signVerifySubmit(app, code, phone, referral, pin)
}
