/*
 * Each function builds the request coroutine of its page with a null completion, calls
 * invokeSuspend(Unit) once and casts the returned value to Response<JsonObject>; the file-wide
 * suppression covers those unchecked casts. The caller blocks until the body returns, and that
 * result comes back directly only while the body finishes without suspending.
 */
@file:Suppress("UNCHECKED_CAST")

package app.task

import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.helper.AboutAppFragment
import id.lanmerio.whitelabel.view.helper.ContactUsFragment
import id.lanmerio.whitelabel.view.helper.PageErrorFragment
import id.lanmerio.whitelabel.view.helper.ReportFragment
import retrofit2.Response

/*
 * The requests of the help and error pages: each runs the body of its request coroutine on the
 * calling thread and gives the server's answer.
 */

fun executeAboutAppRequest(fragment: AboutAppFragment): Response<JsonObject> =
    AboutAppRequest(fragment, null).invokeSuspend(Unit) as Response<JsonObject>

fun executeContactCenterRequest(fragment: ContactUsFragment): Response<JsonObject> =
    ContactCenterRequest(fragment, null).invokeSuspend(Unit) as Response<JsonObject>

fun executeLoginRequest(fragment: PageErrorFragment, authorization: String): Response<JsonObject> =
    LoginRequest(fragment, authorization, null).invokeSuspend(Unit) as Response<JsonObject>

fun executeReportCategoriesRequest(fragment: ReportFragment, authorization: String): Response<JsonObject> =
    ReportCategoriesRequest(fragment, authorization, null).invokeSuspend(Unit) as Response<JsonObject>

/**
 * content is passed as given, and unlike the categories request above, this call takes no
 * authorization.
 */
fun executeReportSubmitRequest(fragment: ReportFragment, content: String): Response<JsonObject> =
    ReportSubmitRequest(fragment, content, null).invokeSuspend(Unit) as Response<JsonObject>
