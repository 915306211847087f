package app.account.jobs

import android.widget.AutoCompleteTextView
import C4.AlertHelper
import app.error.ErrorMapper
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.account.AccountQuestionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Jalankan simpan pertanyaan + PIN + jawaban.
 *
 * Tanggung jawab:
 * - membaca input form
 * - memanggil SubmitQuestionAction di IO
 * - menampilkan sukses/gagal
 */
class SecurityQuestionSubmitter(
    private val questionInput: AutoCompleteTextView,
    private val fragment: AccountQuestionFragment,
    private val pinInput: TextInputEditText,
    private val answerInput: TextInputEditText
) : suspend (CoroutineScope) -> Unit {
    /** The form the save button launches: `new SecurityQuestionSubmitter(question, fragment, pin, answer, null)`. */
    constructor(
        questionInput: AutoCompleteTextView,
        fragment: AccountQuestionFragment,
        pinInput: TextInputEditText,
        answerInput: TextInputEditText,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(questionInput, fragment, pinInput, answerInput)

    override suspend fun invoke(scope: CoroutineScope) = submit()

    /**
     * Reads the form, sends it off the main thread, then shows the outcome; any thrown exception
     * goes to the session's error handler under the "POST:/question" tag.
     */
    suspend fun submit() {
        try {
            val pertanyaan = questionInput.text.toString()
            val token = fragment.session().authorization()

            val params = JsonObject().apply {
                addProperty("pin", pinInput.text.toString())
                addProperty("security_answer", answerInput.text.toString())
                addProperty("security_question", pertanyaan)
            }

            // The network call runs on the IO dispatcher; everything after it resumes on the
            // caller's context, so the view and dialog calls assume a UI caller.
            val result: Response<JsonObject> = withContext(Dispatchers.IO) {
                SubmitQuestionAction(fragment, token, params)
            }

            val body = result.body()
            // Only an explicit JSON true counts as success; a missing body, missing field or false
            // all take the failure branch.
            val status = body?.get("status")?.asBoolean == true

            if (status) {
                val message = body?.get("message")?.asString.orEmpty()

                fragment.loadingDialog?.let {
                    AlertHelper.showAlert(it, "Berhasil", message, "success")
                }
            } else {
                // On failure the raw error body text is passed on; with no error body the response
                // body's JSON text is passed instead.
                fragment.showErrorResponse(result.errorBody()?.string() ?: body.toString())
            }

        } catch (e: Exception) {
            fragment.loadingDialog?.Q(false, false)
            fragment.session().handleError(ErrorMapper.fromException(e, "POST:/question"))
        }
    }
}
