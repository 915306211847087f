@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.deposit

import app.coroutines.SharedViewModel
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment
import retrofit2.Response

/*
 * The deposit requests the loaders of this package make, run on the calling thread; each is the
 * body of one of the request coroutines of this package.
 */

/** The payment channels (GET v2/payment), as DataFetcher loads them. */
fun BankListRequest(session: SharedViewModel, authorization: String): Response<JsonObject> =
    DataFetcher(session, authorization, null).invokeSuspend(Unit) as Response<JsonObject>

/** One deposit (GET v2/transaction/deposit/{id}), as PaymentTypeFetcher loads it. */
fun DepositDetailRequest(
    fragment: DepositDetailFragment,
    authorization: String,
    depositId: Number,
    paymentMethod: String,
): Response<JsonObject> =
    PaymentTypeFetcher(fragment, authorization, depositId, paymentMethod, null).invokeSuspend(Unit) as Response<JsonObject>

/** A new deposit of nominal through the fragment's chosen bank (POST v2/deposit), as BankPaymentFetcher sends it. */
fun DepositSubmitRequest(fragment: DepositFeatureFragment, authorization: String, nominal: String): Response<JsonObject> =
    BankPaymentFetcher(fragment, authorization, nominal, null).invokeSuspend(Unit) as Response<JsonObject>
