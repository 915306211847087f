/*
 * Wraps the sign screens' suspend work as suspend lambdas that Java code can hand to a coroutine
 * builder. Each class only captures its constructor arguments and, when invoked, forwards them to
 * one suspend function. The CoroutineScope it receives is the receiver for two of those functions
 * and is ignored by the third.
 */
package app.auth

import android.view.View
import id.lanmerio.whitelabel.model.ApplicationClient
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import id.lanmerio.whitelabel.view.sign.SignInFragment
import id.lanmerio.whitelabel.view.sign.SignPinFragment
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine blocks the Java screens launch (new X(args.., null) handed to launch) for the
 * suspend functions of this package. The trailing continuation of each constructor is not used.
 */

/** Runs signInLoginCoroutine: the phone login of the sign-in screen. */
class SignInLoginCoroutine(
    private val fragment: SignInFragment,
    private val phone: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is the receiver of the extension, not a value passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.signInLoginCoroutine(fragment, phone)
}

/** Runs signVerifyRequest: asks for an OTP sent the chosen way. */
class SignVerifyRequest(
    private val fragment: SignVerifyMethodFragment,
    private val view: View,
    private val phone: String?,
    private val verifyMethod: VerifyMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called on the fragment rather than the scope, so the launching scope is not passed into the
     * request.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.signVerifyRequest(view, phone, verifyMethod)
}

/** Runs signPinCoroutine: sends the PIN of the PIN screen as its mode says. */
class SignPinSubmit(
    private val fragment: SignPinFragment,
    private val client: ApplicationClient?,
    private val pin: String,
    private val phone: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * client comes first in the call, ahead of pin and phone.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.signPinCoroutine(fragment, client, pin, phone)
}
