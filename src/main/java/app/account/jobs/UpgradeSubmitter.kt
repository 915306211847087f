/*
 * Sends the premium-upgrade request and reports the outcome to the user. It is a suspend
 * (CoroutineScope) -> Unit whose invoke only calls submit. submit reads the session authorization
 * and runs RequestAccountAction on the IO dispatcher. It then shows a success alert with the body
 * message when status is true, and an error alert otherwise. Exceptions are mapped by ErrorMapper
 * under the POST:/upgrade tag and handed to the session.
 */
package app.account.jobs

import C4.AlertHelper
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Submit pengajuan upgrade premium.
 *
 * Tanggung jawab:
 * - mengirim pengajuan upgrade
 * - menampilkan sukses/gagal
 * - parsing pesan dari body maupun error response
 */
class UpgradeSubmitter(
    private val fragment: AccountUpgradeFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the upgrade confirmation launches: `new UpgradeSubmitter(fragment, null)`. */
    constructor(
        fragment: AccountUpgradeFragment,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        try {
            // The token is read before switching dispatchers, so the session is accessed in the
            // caller's context.
            val token = fragment.session().authorization()

            val result: Response<JsonObject> = withContext(Dispatchers.IO) {
                RequestAccountAction(fragment, token)
            }

            val body = result.body()
            val status = body?.get("status")?.asBoolean == true

            if (status) {
                val message = body?.get("message")?.asString.orEmpty()

                fragment.loadingDialog?.let {
                    AlertHelper.showAlert(it, "Berhasil", message, "success")
                }
            } else {
                val message = body?.get("message")?.asString.orEmpty()
                // A non-2xx reply takes its message from the error body parsed as DefaultResponse,
                // giving empty text when that parse yields null. A 2xx reply with a false status
                // or no body uses the body message, which is empty when absent.
                val errorMessage =
                    if (!result.isSuccessful) {
                        // HTTP error: pesan diambil dari error body
                        val err = Gson().fromJson(
                            result.errorBody()?.string(),
                            DefaultResponse::class.java
                        )
                        err?.message.orEmpty()
                    } else {
                        message
                    }

                fragment.loadingDialog?.let {
                    AlertHelper.showAlert(it, "Gagal", errorMessage, "error")
                }
            }

        } catch (e: Exception) {
            fragment.loadingDialog?.Q(false, false)
            fragment.session().handleError(ErrorMapper.fromException(e, "POST:/upgrade"))
        }
    }
}
