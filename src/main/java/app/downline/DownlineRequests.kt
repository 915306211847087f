/*
 * Exposes the five referral request coroutines as plain functions. Each builds its coroutine with
 * a null completion, runs invokeSuspend once on the caller's thread and casts the answer. The
 * lower-case names keep these functions apart from the coroutine classes they construct. The three
 * list requests pass the shared and downline view models; the two posts pass a fragment and a JSON
 * body instead.
 */
@file:Suppress("UNCHECKED_CAST")

package app.downline

import app.coroutines.SharedViewModel
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.downline.DownlineNewFragment
import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment
import retrofit2.Response

/*
 * The referral requests: each runs the body of its request coroutine on the calling thread and
 * gives the server's answer.
 */

fun downlineListRequest(session: SharedViewModel, authorization: String, viewModel: DownlineViewModel): Response<JsonObject> =
    DownlineListRequest(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

fun komisiRequest(session: SharedViewModel, authorization: String, viewModel: DownlineViewModel): Response<JsonObject> =
    KomisiRequest(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

fun withdrawalRequest(session: SharedViewModel, authorization: String, viewModel: DownlineViewModel): Response<JsonObject> =
    WithdrawalRequest(session, authorization, viewModel, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * Unlike the others, this request takes no authorization; the body goes to the coroutine exactly
 * as the caller built it.
 */
fun downlineNewRequest(fragment: DownlineNewFragment, body: JsonObject): Response<JsonObject> =
    DownlineNewRequest(fragment, body, null).invokeSuspend(Unit) as Response<JsonObject>

/** The withdrawal of commission: {nominal, pin}. */
fun depositDetailRequest(fragment: DownlineWithdrawFragment, authorization: String, body: JsonObject): Response<JsonObject> =
    DownlineWithdrawRequest(fragment, authorization, body, null).invokeSuspend(Unit) as Response<JsonObject>
