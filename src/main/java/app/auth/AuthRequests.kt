/*
 * Performs the sign flow's network requests, each returning the raw Retrofit Response. The first
 * group drives a request coroutine's body by calling invokeSuspend directly with a null
 * completion. It then casts the result to a Response, which the file-wide unchecked-cast
 * suppression covers. The OTP group builds its JSON body here and executes a single AccountApi
 * call, built fresh for each request from the session's baseUrl.
 */
@file:Suppress("UNCHECKED_CAST")

package app.auth

import api.AccountApi
import app.coroutines.SharedViewModel
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import id.lanmerio.whitelabel.view.sign.SignInFragment
import id.lanmerio.whitelabel.view.sign.SignPinFragment
import id.lanmerio.whitelabel.view.sign.SignUpFragment
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment
import network.ApiFactory
import retrofit2.Response

/*
 * The sign-in, sign-up and OTP requests, run on the calling thread. Most run the body of the
 * request coroutine of this package with the matching name; the OTP requests of the verify
 * screen are made here.
 */

fun SignUpFragment.signUpCheckRequestCoroutine(phone: String?): Response<JsonObject> =
    SignUpCheckRequestCoroutine(this, phone, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * Same pattern as above: a one-shot coroutine object whose body runs now, on this thread.
 */
fun SignUpFragment.signUpPhoneCheckCoroutine(phone: String?): Response<JsonObject> =
    SignUpPhoneCheckCoroutine(this, phone, null).invokeSuspend(Unit) as Response<JsonObject>

fun SignUpFragment.signUpRegisterRequestCoroutine(name: String?, phone: String?, referrer: String?): Response<JsonObject> =
    SignUpRegisterRequestCoroutine(this, name, phone, referrer, null).invokeSuspend(Unit) as Response<JsonObject>

fun SignInFragment.signInRequestCoroutine(phone: String?): Response<JsonObject> =
    SignInRequestCoroutine(this, phone, null).invokeSuspend(Unit) as Response<JsonObject>

fun SignPinFragment.pinResetRequestCoroutine(phone: String?, code: String?, pin: String?): Response<JsonObject> =
    PinResetRequestCoroutine(this, phone, code, pin, null).invokeSuspend(Unit) as Response<JsonObject>

fun SignPinFragment.pinConfirmRequestCoroutine(name: String?, phone: String?, referrer: String?, pin: String?): Response<JsonObject> =
    PinConfirmRequestCoroutine(this, name, phone, referrer, pin, null).invokeSuspend(Unit) as Response<JsonObject>

fun SignPinFragment.pinVerifyRequestCoroutine(phone: String?, pin: String?): Response<JsonObject> =
    PinVerifyRequestCoroutine(this, phone, pin, null).invokeSuspend(Unit) as Response<JsonObject>

/** The new PIN, with the OTP code the reset was confirmed with. */
fun SignVerifyMethodFragment.resetPinSubmit(phone: String?, code: String?, pin: String?): Response<JsonObject> =
    ResetPinSubmit(this, phone, code, pin, null).invokeSuspend(Unit) as Response<JsonObject>

/** The OTP code that confirms a PIN reset: {phone_number, code}. */
fun SignVerifyMethodFragment.resetConfirmSubmit(phone: String?, code: String?): Response<JsonObject> {
    // verifyCode only confirms the code; the new PIN goes later through resetPinSubmit with that
    // same code.
    val body = JsonObject()
    body.addProperty("phone_number", phone)
    body.addProperty("code", code)
    // getSharedViewModel supplies the session whose baseUrl the request is sent to.
    return accountApi(getSharedViewModel()).verifyCode(body).execute()
}

/** The OTP code of a sign-in with the PIN: {phone_number, pin, code}; answers with the session. */
fun SignVerifyMethodFragment.loginVerifySubmit(phone: String?, pin: String?, code: String?): Response<JsonObject> {
    val body = JsonObject()
    body.addProperty("phone_number", phone)
    body.addProperty("pin", pin)
    body.addProperty("code", code)
    // Unlike the reset path, the PIN travels together with the code, so sign-in is checked in a
    // single request.
    return accountApi(getSharedViewModel()).verifyPin(body).execute()
}

/** Asks for an OTP to reset the PIN, sent the chosen way: {phone_number, sender_id}. */
fun SignVerifyMethodFragment.resetVerifyRequest(phone: String?, verifyMethod: VerifyMethod): Response<JsonObject> {
    val body = JsonObject()
    body.addProperty("phone_number", phone)
    // The method's id is sent as a string; for example, id 2 becomes "2".
    body.addProperty("sender_id", verifyMethod.id.toString())
    return accountApi(getSharedViewModel()).sendSenderId(body).execute()
}

/** Asks for an OTP to sign in with the PIN, sent the chosen way: {phone_number, pin, sender_id}. */
fun SignVerifyMethodFragment.loginVerifyRequest(phone: String?, pin: String?, verifyMethod: VerifyMethod): Response<JsonObject> {
    val body = JsonObject()
    body.addProperty("phone_number", phone)
    body.addProperty("pin", pin)
    body.addProperty("sender_id", verifyMethod.id.toString())
    // Same endpoint as resetVerifyRequest; only the presence of pin tells the two requests apart.
    return accountApi(getSharedViewModel()).sendSenderId(body).execute()
}

/** The ways an OTP can be sent. */
fun verifyMethodsLoad(session: SharedViewModel): Response<JsonObject> =
    accountApi(session).verifyMethodsLoad().execute()

/**
 * A new AccountApi is built on every call, so a changed session baseUrl takes effect on the next
 * request.
 */
private fun accountApi(session: SharedViewModel): AccountApi =
    ApiFactory.create(session.baseUrl, null, true, AccountApi::class.java)
