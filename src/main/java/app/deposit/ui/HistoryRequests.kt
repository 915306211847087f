/*
 * Turns the three history-page request coroutines into plain calls: each builds its coroutine with
 * a null completion, runs invokeSuspend once and casts the answer. The view model is passed to the
 * coroutine; these functions do not touch its state.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.deposit.ui

import app.coroutines.SharedViewModel
import com.google.gson.JsonObject
import retrofit2.Response

/*
 * The history pages as TransactionHistoryViewModel loads them: each runs the body of its request
 * coroutine on the calling thread and gives the server's answer.
 */

fun FetchPrabayarListJob(session: SharedViewModel, authorization: String, viewModel: TransactionHistoryViewModel): Response<JsonObject> =
    FetchPrabayarListJob(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * The call ends with null and so has four arguments; that resolves to the coroutine class's
 * constructor, not back to this three-argument function of the same name.
 */
fun FetchPascabayarJob(session: SharedViewModel, authorization: String, viewModel: TransactionHistoryViewModel): Response<JsonObject> =
    FetchPascabayarJob(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

/** The deposit history page (GET v2/transaction/deposit), which FetchPrabayarJob loads. */
fun FetchDepositJob(session: SharedViewModel, authorization: String, viewModel: TransactionHistoryViewModel): Response<JsonObject> =
    FetchPrabayarJob(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>
