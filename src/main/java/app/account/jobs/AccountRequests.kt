/*
 * Turns each account request into a plain call for the jobs: each wrapper builds the object of the
 * same name with a null final argument and calls invokeSuspend(Unit) on it directly. Wrappers that
 * return Response make the request as soon as they are called; those that return BlockingCall only
 * capture a lambda, so the request runs when that lambda is invoked. The casts cannot check the
 * generic argument, hence UNCHECKED_CAST; FunctionName permits the capitalized function names.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.account.jobs

import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import id.lanmerio.whitelabel.view.account.AccountActivity
import id.lanmerio.whitelabel.view.account.AccountDeleteFragment
import id.lanmerio.whitelabel.view.account.AccountOutletFragment
import id.lanmerio.whitelabel.view.account.AccountPasswordFragment
import id.lanmerio.whitelabel.view.account.AccountPinFragment
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment
import id.lanmerio.whitelabel.view.account.AccountQuestionFragment
import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment
import id.lanmerio.whitelabel.view.account.AccountVerifyMethodFragment
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment
import network.BlockingCall
import retrofit2.Response

/*
 * The account requests as the jobs of this package call them: each runs the body of the request
 * coroutine of the same name on the calling thread and gives the server's answer.
 */

fun VerifyPinTrxAction(fragment: AccountPinFragment, pinTrx: String): Response<JsonObject> =
    VerifyPinTrxAction(fragment, pinTrx, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * A result that is not a Response fails the cast with ClassCastException, and so does a null one,
 * because the target type is non-null.
 */
fun LoadAccountCoroutine(activity: AccountActivity, authorization: String): BlockingCall<Response<JsonObject>> =
    BlockingCall { LoadAccountCoroutine(activity, authorization, null).invokeSuspend(Unit) as Response<JsonObject> }

/**
 * code may be null and is passed on as it is.
 */
fun VerifyCodeAction(fragment: AccountVerifyMethodFragment, code: String?): BlockingCall<Response<JsonObject>> =
    BlockingCall { VerifyCodeAction(fragment, code, null).invokeSuspend(Unit) as Response<JsonObject> }

/**
 * pin may be null, as code may be in VerifyCodeAction.
 */
fun VerifyMethodPinAction(fragment: AccountVerifyMethodFragment, pin: String?): BlockingCall<Response<JsonObject>> =
    BlockingCall { VerifyMethodPinAction(fragment, pin, null).invokeSuspend(Unit) as Response<JsonObject> }

/**
 * Runs at once, with authorization passed to the request object along with the fragment.
 */
fun RequestAccountAction(fragment: AccountUpgradeFragment, authorization: String): Response<JsonObject> =
    RequestAccountAction(fragment, authorization, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * The only wrapper here that takes nothing but the fragment.
 */
fun UpgradeAccountAction(fragment: AccountUpgradeFragment): Response<JsonObject> =
    UpgradeAccountAction(fragment, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * body goes in as the caller built it; this wrapper never reads it.
 */
fun SubmitQuestionAction(fragment: AccountQuestionFragment, authorization: String, body: JsonObject): Response<JsonObject> =
    SubmitQuestionAction(fragment, authorization, body, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * The multipart body is held by the lambda and used only when the BlockingCall runs it.
 */
fun SubmitVerifyRequestCoroutine(
    fragment: VerifyRequestFragment,
    authorization: String,
    body: okhttp3.MultipartBody,
): BlockingCall<Response<JsonObject>> =
    BlockingCall { SubmitVerifyRequestCoroutine(fragment, authorization, body, null).invokeSuspend(Unit) as Response<JsonObject> }

fun UpdateNameAction(fragment: AccountOutletFragment, authorization: String, name: String): Response<JsonObject> =
    UpdateNameAction(fragment, authorization, name, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * The chosen VerifyMethod is held by the lambda until the call runs.
 */
fun ResendVerificationCodeCoroutine(fragment: AccountVerifyMethodFragment, method: VerifyMethod): BlockingCall<Response<JsonObject>> =
    BlockingCall { ResendVerificationCodeCoroutine(fragment, method, null).invokeSuspend(Unit) as Response<JsonObject> }

/**
 * Keeps the order old password, new password, confirmation; since all three are Strings, a swap
 * here would still compile.
 */
fun ChangePasswordAction(
    fragment: AccountPasswordFragment,
    authorization: String,
    oldPassword: String,
    password: String,
    passwordConfirmation: String,
): Response<JsonObject> =
    ChangePasswordAction(fragment, authorization, oldPassword, password, passwordConfirmation, null)
        .invokeSuspend(Unit) as Response<JsonObject>

fun DeleteAccountAction(fragment: AccountDeleteFragment, authorization: String, reason: String): Response<JsonObject> =
    DeleteAccountAction(fragment, authorization, reason, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * Same shape as SetPinWithAuthAction; only the request object it builds differs.
 */
fun SetPinAction(fragment: AccountPinSetFragment, pin: String): Response<JsonObject> =
    SetPinAction(fragment, pin, null).invokeSuspend(Unit) as Response<JsonObject>

fun SetPinWithAuthAction(fragment: AccountPinSetFragment, pin: String): Response<JsonObject> =
    SetPinWithAuthAction(fragment, pin, null).invokeSuspend(Unit) as Response<JsonObject>
