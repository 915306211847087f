/*
 * Each function here has the same name as a coroutine class and differs from its constructor only
 * by leaving out the trailing completion, so Kotlin picks between them by argument count. The
 * function builds that object with a null completion, calls invokeSuspend(Unit) once and casts the
 * returned value to Response<JsonObject>. With no completion and no dispatcher, the caller blocks
 * until the body returns. This works only while each body finishes without suspending, because
 * invokeSuspend then hands back the body's own result. The session and authorization token pass
 * through untouched.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.sendmoney

import app.coroutines.SharedViewModel
import app.model.BankTransferRequest
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment
import retrofit2.Response

/*
 * The transfer requests as the loaders of this package call them: each runs the body of the
 * request coroutine of the same name on the calling thread and gives the server's answer.
 */

fun ProductFetchBlock(session: SharedViewModel, authorization: String): Response<JsonObject> =
    ProductFetchBlock(session, authorization, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * The view model goes to the coroutine alongside the session. SesamaHistoryBlock below takes the
 * same three arguments and differs only in which coroutine runs.
 */
fun BankHistoryBlock(session: SharedViewModel, authorization: String, viewModel: TransferViewModel): Response<JsonObject> =
    BankHistoryBlock(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

fun SesamaHistoryBlock(session: SharedViewModel, authorization: String, viewModel: TransferViewModel): Response<JsonObject> =
    SesamaHistoryBlock(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

fun BankTransferValidateBlock(
    fragment: TransferBankFragment,
    authorization: String,
    accountNumber: String,
    nominal: String,
): Response<JsonObject> =
    BankTransferValidateBlock(fragment, authorization, accountNumber, nominal, null).invokeSuspend(Unit) as Response<JsonObject>

fun BankTransferSendBlock(fragment: TransferBankFragment, authorization: String, request: BankTransferRequest): Response<JsonObject> =
    BankTransferSendBlock(fragment, authorization, request, null).invokeSuspend(Unit) as Response<JsonObject>

fun FetchTransferDetailCoroutine(fragment: TransferDetailFragment, authorization: String, id: String): Response<JsonObject> =
    FetchTransferDetailCoroutine(fragment, authorization, id, null).invokeSuspend(Unit) as Response<JsonObject>

fun FetchTransferStatusCoroutine(fragment: TransferDetailFragment, authorization: String, id: String): Response<JsonObject> =
    FetchTransferStatusCoroutine(fragment, authorization, id, null).invokeSuspend(Unit) as Response<JsonObject>

fun RequestBankTransferCoroutine(
    fragment: TransferSesamaFragment,
    authorization: String,
    request: BankTransferRequest,
): Response<JsonObject> =
    RequestBankTransferCoroutine(fragment, authorization, request, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * Here nominal comes before phone, the reverse of TransferSesamaCheck's (mobileNumberTo, amount)
 * order, so each call site must keep its own order.
 */
fun RequestSesamaTransferCoroutine(
    fragment: TransferSesamaFragment,
    authorization: String,
    nominal: String,
    phone: String,
): Response<JsonObject> =
    RequestSesamaTransferCoroutine(fragment, authorization, nominal, phone, null).invokeSuspend(Unit) as Response<JsonObject>
