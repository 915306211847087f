/*
 * Declares the Retrofit endpoints for money movement: deposits and their payment channels,
 * prepaid, postpaid and omni purchases, and transfers to a bank account or to another member. It
 * also covers their histories and the receipts. Every call returns an ApiCall over a JsonObject
 * that the caller runs and reads by key. Purchases and transfers come in pairs: a lookup call
 * without a PIN (inquiry, check, validate) and a call with the PIN in its body. Paged lists take a
 * page number and an optional search text q.
 */
package app.api

import com.google.gson.JsonObject
import network.ApiCall
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** History, deposit, purchase and transfer requests. Paths are relative to the base URL. */
interface DepositApi {
    /** type is prabayar or pascabayar. */
    @GET("transaction/{type}")
    fun getHistory(@Path("type") type: String, @Query("page") page: Int, @Query("q") search: String?): ApiCall<JsonObject>

    /** The deposit history. */
    @GET("v2/transaction/deposit")
    fun getPrabayar(@Query("page") page: Int, @Query("q") search: String?): ApiCall<JsonObject>

    /** One deposit: status, payment_number, nominal_transfer, expired_time, payment {...}. */
    @GET("v2/transaction/deposit/{id}")
    fun fetchPaymentType(@Path("id") id: Number, @Query("type") type: String): ApiCall<JsonObject>

    /** Payment channels: data [{caption, data [bank]}]. */
    @GET("v2/payment")
    fun fetchBankList(): ApiCall<JsonObject>

    /** {payment_id, type_payment, vendor_payment, nominal} */
    @POST("v2/deposit")
    fun postDeposit(@Body body: JsonObject): ApiCall<JsonObject>

    /** {destination, pin, price_selling, product_id} */
    @POST("prabayar/purchase")
    fun purchasePrabayar(@Body body: JsonObject): ApiCall<JsonObject>

    /** {category_id}: the postpaid products of a category, data [Pascabayar]. */
    @POST("pascabayar/product")
    fun pascabayarProduct(@Body body: JsonObject): ApiCall<JsonObject>

    /** {no_pelanggan, product_id} */
    @POST("pascabayar/inquiry")
    fun inquiryPascabayar(@Body body: JsonObject): ApiCall<JsonObject>

    /** {pin, invoice} */
    @POST("pascabayar/paybill")
    fun payPascabayar(@Body body: JsonObject): ApiCall<JsonObject>

    /** {payment_code}: the customer looked up for an omni purchase. */
    @POST("omni/inquiry")
    fun checkPayment(@Body body: JsonObject): ApiCall<JsonObject>

    /** {invoice, pin, price_selling} */
    @POST("omni/purchase")
    fun purchaseOmni(@Body body: JsonObject): ApiCall<JsonObject>

    /** The detail (data) of one transaction; transaction is prabayar or pascabayar. */
    @POST("transaction/{transaction}/{id}")
    fun purchaseDetail(@Path("transaction") transaction: String, @Path("id") id: Number): ApiCall<JsonObject>

    /** Banks for a transfer: data [{product_id, product_name, fee_admin, logo}]. */
    @GET("sendmoney/product")
    fun getProducts(): ApiCall<JsonObject>

    /** {no_rekening, product_id, nominal} -> data {no_rekening, account_holder, fee_admin}. */
    @POST("sendmoney/validate")
    fun validateBankAccount(@Body body: JsonObject): ApiCall<JsonObject>

    /** {no_rekening, product_id, nominal, pin} */
    @POST("sendmoney/send")
    fun sendBankTransfer(@Body body: JsonObject): ApiCall<JsonObject>

    /**
     * Retrofit drops q from the URL when search is null, so a null sends only page.
     */
    @GET("sendmoney/history")
    fun getBankHistory(@Query("page") page: Int, @Query("q") search: String?): ApiCall<JsonObject>

    /**
     * One bank transfer by id; the id is a Long here, where purchaseDetail and fetchPaymentType
     * take any Number.
     */
    @GET("sendmoney/history/{id}")
    fun getTransactionStatus(@Path("id") id: Long): ApiCall<JsonObject>

    /** {nominal, phone} -> data {name}: the member a transfer goes to. */
    @POST("transfer/check")
    fun requestSesamaTransfer(@Body body: JsonObject): ApiCall<JsonObject>

    /** {nominal, phone, name, pin} */
    @POST("transfer")
    fun requestBankTransfer(@Body body: JsonObject): ApiCall<JsonObject>

    /**
     * Member-to-member transfer history, paged and searched like getBankHistory.
     */
    @GET("transaction/transfer")
    fun getSesamaHistory(@Query("page") page: Int, @Query("q") search: String?): ApiCall<JsonObject>

    /**
     * One member transfer by its Long id, under the same transaction/transfer path as the history.
     */
    @GET("transaction/transfer/{id}")
    fun getTransactionDetail(@Path("id") id: Long): ApiCall<JsonObject>

    /** The receipt to print for transaction_code (the product type) and method (the id). */
    @GET("print/{type}/{id}")
    fun deposit_invoice(@Path("type") transaction_code: String, @Path("id") method: String): ApiCall<JsonObject>
}
