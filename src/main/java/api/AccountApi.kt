/*
 * Declares the account service as a Retrofit interface: each method is one HTTP request, and
 * ApiFactory supplies the implementation. Every call returns an ApiCall that wraps the server's
 * JSON reply as a Gson JsonObject, whose fields the callers read themselves. Several methods share
 * one verb and path and differ only in the body their callers build, so the body, not the method
 * name, decides what the server receives. With no leading slash, each path is resolved below the
 * base URL's own path, so a base URL ending in /api/ gives /api/customer.
 */
package api

import com.google.gson.JsonObject
import network.ApiCall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Sign-in, account and downline requests. Paths are relative to the base URL. */
interface AccountApi {
    /**
     * login, getApi, getAccount and fetchAccount all send the same bodiless GET customer; only
     * their names differ, so they are interchangeable.
     */
    @GET("customer")
    fun login(): ApiCall<JsonObject>

    @GET("customer")
    fun getApi(): ApiCall<JsonObject>

    @GET("customer")
    fun getAccount(): ApiCall<JsonObject>

    @GET("customer")
    fun fetchAccount(): ApiCall<JsonObject>

    /** {session_id, firebase_token} */
    @POST("session")
    fun syncSession(@Body body: JsonObject): ApiCall<JsonObject>

    /** {phone_number}; data.err_code is ERR_NOT_REGISTERED for an unknown number. */
    @POST("auth/login")
    fun checkPhone(@Body body: JsonObject): ApiCall<JsonObject>

    /** {full_name, phone_number, referrer_code}: checks the sign-up data. */
    @POST("auth/register")
    fun validateRegistration(@Body body: JsonObject): ApiCall<JsonObject>

    /** {full_name, phone_number, referrer_code, pin, pin_confirmation}: creates the account. */
    @POST("auth/register")
    fun register(@Body body: JsonObject): ApiCall<JsonObject>

    /** {phone_number, pin}, or {phone_number, pin, code} after an OTP. */
    @POST("auth/login/verify")
    fun verifyPin(@Body body: JsonObject): ApiCall<JsonObject>

    /** {phone_number, code, pin}: sets a new PIN with the OTP code. */
    @POST("auth/login/verify")
    fun resetPin(@Body body: JsonObject): ApiCall<JsonObject>

    /** {pin} */
    @POST("auth/login/verify")
    fun setPin(@Body body: JsonObject): ApiCall<JsonObject>

    /** {pin}, sent with the account's authorization. */
    @POST("auth/login/verify")
    fun setPinWithAuth(@Body body: JsonObject): ApiCall<JsonObject>

    /** {code}, or {phone_number, code} */
    @POST("auth/login/verify")
    fun verifyCode(@Body body: JsonObject): ApiCall<JsonObject>

    /** {sender_id}, with phone_number (and pin) when signing in: sends an OTP. */
    @POST("auth/login/request")
    fun sendSenderId(@Body body: JsonObject): ApiCall<JsonObject>

    /** The ways an OTP can be sent: data [{id, name}]. */
    @GET("auth/verify-method")
    fun verifyMethodsLoad(): ApiCall<JsonObject>

    /** {pin_trx} */
    @POST("pin")
    fun verifyPinTrx(@Body body: JsonObject): ApiCall<JsonObject>

    /** {old_password, password, password_confirmation} */
    @POST("password")
    fun changePassword(@Body body: JsonObject): ApiCall<JsonObject>

    /** {reason} */
    @POST("auth/delete")
    fun deleteAccount(@Body body: JsonObject): ApiCall<JsonObject>

    /**
     * With no body parameter, Retrofit sends this POST with a zero-length body.
     */
    @POST("upgrade")
    fun requestAccount(): ApiCall<JsonObject>

    /** {name} */
    @POST("update-data-outlet")
    fun updateName(@Body body: JsonObject): ApiCall<JsonObject>

    /** {pin, security_answer, security_question} */
    @POST("question")
    fun submitQuestion(@Body body: JsonObject): ApiCall<JsonObject>

    /** Multipart: foto_ektp, foto_wajah, foto_ektp_wajah, nomor_ektp, nama_ibu_kandung. */
    @POST("verification/data-diri")
    fun submitVerifyRequest(@Body body: RequestBody): ApiCall<JsonObject>

    /** {name, phone} */
    @POST("referral/downline")
    fun newDownline(@Body body: JsonObject): ApiCall<JsonObject>

    /** {nominal, pin} */
    @POST("referral/withdraw")
    fun withdraw(@Body body: JsonObject): ApiCall<JsonObject>
}
