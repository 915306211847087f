/*
 * Wraps the OTP request as a suspend (CoroutineScope) -> Unit, the block shape coroutine builders
 * take, with the fragment, view and method fixed at construction.
 */
package jobs

import android.view.View
import app.account.jobs.RequestLoginOtpCoroutine
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block the account verify screen launches when a method is picked: requests the
 * OTP (RequestLoginOtpCoroutine). The trailing continuation is not used.
 */
class VerifyMethodJob(
    private val fragment: AccountVerifyMethodFragment,
    private val view: View,
    private val method: VerifyMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invoke builds a fresh RequestLoginOtpCoroutine, so running the same job twice runs the
     * request twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = RequestLoginOtpCoroutine(fragment, view, method).run()
}
