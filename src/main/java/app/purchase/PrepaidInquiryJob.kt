/*
 * Runs the prepaid customer inquiry and, on success, shows the customer details in the fragment's
 * payment sheet. The class is itself a suspend block over CoroutineScope, so callers can pass an
 * instance straight to a coroutine builder; invoke just forwards to run. The inquiry call runs on
 * the IO dispatcher. A true status turns the reply's data into three detail rows, while any other
 * reply or an exception raises a "Gagal" alert on the fragment's dialog.
 */
package app.purchase

import C4.AlertHelper
import com.google.gson.Gson
import id.lanmerio.whitelabel.model.Detail
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepaidInquiryJob(
    private val fragment: PurchasePrabayarFragment,
    private val customerNumber: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches (PrabayarClickListener): the continuation argument is not used. */
    constructor(fragment: PurchasePrabayarFragment, customerNumber: String, completion: Continuation<*>?) :
        this(fragment, customerNumber)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                PrabayarInquiryCall(fragment = fragment, customerNumber = customerNumber)()
            }

            if (res.body()?.get("status")?.asBoolean == true) {
                // A missing data object or missing key gives null, which becomes a null row value.
                // A JSON null value, or a data field that is not an object, makes Gson throw, and
                // the catch turns that into an alert.
                val customerName = res.body()?.get("data")
                    ?.asJsonObject?.get("nama_pelanggan")?.asString
                val tarifDaya = res.body()?.get("data")
                    ?.asJsonObject?.get("tarif_daya")?.asString

                // The first row shows the fragment's title, not the customerNumber passed in.
                val items = arrayListOf(
                    Detail("No. Pengisian", fragment.title, expanded = true),
                    Detail("Nama Pelanggan", customerName, expanded = true),
                    Detail("Tarif Daya", tarifDaya, expanded = true)
                )

                // The dialog is dismissed only on success; on failure it stays open to host the
                // alert.
                fragment.dialogFactory?.dismiss()
                fragment.paymentAdapter?.showNotice(items)
                fragment.paymentAdapter?.show(
                    fragment.requireActivity().supportFragmentManager,
                    "sheet_prchase_prabayar"
                )
            } else {
                var errorMessage =
                    res.body()?.get("message")?.asString ?: ""

                if (!res.raw().isSuccessful) {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()?.string(),
                        id.lanmerio.whitelabel.modelnetwork.DefaultResponse::class.java
                    )
                    // Unlike the postpaid check, only the general message is read here, not the
                    // data description.
                    errorMessage = errorResponse?.message.orEmpty()
                }

                fragment.dialogFactory?.let {
                    AlertHelper.showAlert(
                        it,
                        "Gagal",
                        errorMessage,
                        "error"
                    )
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.message ?: "Error"
            fragment.dialogFactory?.let {
                AlertHelper.showAlert(
                    it,
                    "Gagal",
                    errorMessage,
                    "error"
                )
            }
        }
    }
}
