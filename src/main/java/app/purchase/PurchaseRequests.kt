/*
 * Adapts request coroutine bodies to direct calls. Each function builds the coroutine object of
 * the same name with a null completion, calls invokeSuspend(Unit) itself and casts the value to
 * Response<JsonObject>. The first four wrap this in a BlockingCall, so the request is sent only
 * when the job runs it. The others send it the moment they are called. PurchaseDetailRequest
 * instead builds a DepositApi through ApiFactory and executes the Retrofit call synchronously. The
 * file-level suppressions cover the capitalised function names and the unchecked casts.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.purchase

import app.api.DepositApi
import app.coroutines.SharedViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.Pascabayar
import id.lanmerio.whitelabel.modelnetwork.Product
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment
import network.ApiFactory
import network.BlockingCall
import retrofit2.Response

/*
 * The purchase requests as the jobs of this package call them. Most run the body of the request
 * coroutine of the same name on the calling thread; the argument names are the ones the jobs use,
 * and each argument goes where the coroutine takes it (the jobs' second argument is the
 * authorization).
 */

/** The prepaid customer lookup; the number is the fragment's title. */
fun PrabayarInquiryCall(fragment: PurchasePrabayarFragment, customerNumber: String): BlockingCall<Response<JsonObject>> =
    BlockingCall { PrabayarInquiryCall(fragment, customerNumber, null).invokeSuspend(Unit) as Response<JsonObject> }

/** The operators for the request body. */
fun PurchaseSubmitCall(session: SharedViewModel, authorization: String, request: JsonObject): BlockingCall<Response<JsonObject>> =
    BlockingCall {
        // The trailing null gives one more argument than this wrapper takes, so the call resolves
        // to the coroutine object rather than back to this function.
        PurchaseSubmitCall(session, authorization, request, null).invokeSuspend(Unit) as Response<JsonObject>
    }

/**
 * postpaidBill may be null and is passed through without a check, as are inputField and the
 * number.
 */
fun PascabayarInquiryCall(
    fragment: PurchasePascabayarFragment,
    phoneNumber: String,
    inputField: TextInputEditText,
    postpaidBill: Pascabayar?,
): BlockingCall<Response<JsonObject>> =
    BlockingCall {
        PascabayarInquiryCall(fragment, phoneNumber, inputField, postpaidBill, null).invokeSuspend(Unit) as Response<JsonObject>
    }

fun PrabayarPurchaseCall(
    fragment: PurchasePrabayarFragment,
    customerNumber: String,
    accountName: String,
    sku: String,
    priceSelling: String,
    product: Product,
): BlockingCall<Response<JsonObject>> =
    BlockingCall {
        PrabayarPurchaseCall(fragment, customerNumber, accountName, sku, priceSelling, product, null)
            .invokeSuspend(Unit) as Response<JsonObject>
    }

/**
 * Returns the response itself rather than a BlockingCall, so the request is sent during this call.
 */
fun OmniPurchaseCall(
    fragment: PurchaseOmniFragment,
    authorization: String,
    invoice: String,
    pin: String,
    priceSelling: String,
): Response<JsonObject> =
    OmniPurchaseCall(fragment, authorization, invoice, pin, priceSelling, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * invoice is a nullable Number and reaches the coroutine unchanged.
 */
fun PascabayarPaymentCall(
    fragment: PurchasePascabayarFragment,
    authorization: String,
    pin: String,
    invoice: Number?,
): Response<JsonObject> =
    PascabayarPaymentCall(fragment, authorization, pin, invoice, null).invokeSuspend(Unit) as Response<JsonObject>

/** The products of an operator (POST prabayar/product), as PaymentSubmitCall sends them. */
fun FetchProductsRequest(session: SharedViewModel, authorization: String, body: JsonObject): Response<JsonObject> =
    PaymentSubmitCall(session, authorization, body, null).invokeSuspend(Unit) as Response<JsonObject>

/** The omni customer lookup (POST omni/inquiry), as PaymentCodeCall sends it. */
fun OmniInquiryCall(baseUrl: String?, authorization: String, customerId: String): Response<JsonObject> =
    PaymentCodeCall(baseUrl, authorization, customerId, null).invokeSuspend(Unit) as Response<JsonObject>

/** The detail of transaction id of the given category (prabayar or pascabayar). */
fun PurchaseDetailRequest(
    fragment: DetailPurchaseFragment,
    authorization: String,
    category: String,
    id: Number,
): Response<JsonObject> {
    // A new DepositApi is built on every call from the shared view model's current baseUrl.
    val api = ApiFactory.create(fragment.getSharedViewModel().baseUrl, authorization, true, DepositApi::class.java)
    // execute runs the Retrofit call synchronously and returns the Response even for HTTP error
    // codes; only transport failures throw IOException.
    return api.purchaseDetail(category, id).execute()
}
