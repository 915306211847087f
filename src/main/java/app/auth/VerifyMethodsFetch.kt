/*
 * Loads the available verify methods on the IO dispatcher and, when the body's status is true,
 * hands its data list to holder.verifyMethods. Any exception is posted to the shared view model as
 * an error event.
 */
package app.auth

import id.lanmerio.whitelabel.modelnetwork.ResponseVerifyMethod
import id.lanmerio.whitelabel.modelnetwork.VerifyMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t4.l_2
import t4.r_2
import util.errorEvent
import app.coroutines.SharedViewModel

/** Muat metode verifikasi; bila status respons true, isi [holder] dengan daftarnya. */
internal suspend fun verifyMethodsFetch(
    app: SharedViewModel,
    holder: VerifyMethodsLoad,
) {
    try {
        val result = withContext(Dispatchers.IO) { verifyMethodsLoad(app) }
        // A missing status or a false status leaves holder untouched.
        if ((result.body() as r_2?)?.get("status")?.asBoolean == true) {
            val verifier = l_2().c(
                ResponseVerifyMethod::class.java,
                (result.body() as r_2?)?.toString()
            ) as ResponseVerifyMethod
            // Null data leaves holder unchanged.
            verifier.data?.let { holder.verifyMethods.l(it as ArrayList<VerifyMethod>) }
        }
    } catch (e: Exception) {
        app.postError(errorEvent(e, "GET:/transaction/transfer"))
    }
}
