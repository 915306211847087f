/*
 * Turns two request coroutines into plain calls: each builds its coroutine with a null completion,
 * runs invokeSuspend once and casts the result to the server response.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package app.coroutines

import com.google.gson.JsonObject
import id.lanmerio.whitelabel.MainActivity
import retrofit2.Response

/*
 * The session requests as the suspend functions of this package call them: each runs the body of
 * the request coroutine of the same name on the calling thread and gives the server's answer.
 */

fun SessionInitCoroutine(session: SharedViewModel, authorization: String): Response<JsonObject> =
    SessionInitCoroutine(session, authorization, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * The bannerId goes to the coroutine unchanged, whatever Number subtype the caller passes.
 */
fun ApiRequestCoroutine(activity: MainActivity, bannerId: Number): Response<JsonObject> =
    ApiRequestCoroutine(activity, bannerId, null).invokeSuspend(Unit) as Response<JsonObject>
