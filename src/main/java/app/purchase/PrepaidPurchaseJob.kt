/*
 * Submits a prepaid purchase for the chosen product and reports the result as an alert on the
 * fragment's dialog. Like the inquiry job, the class is a suspend block over CoroutineScope whose
 * invoke forwards to run, and its Java-facing constructor drops the continuation. The purchase
 * call runs on the IO dispatcher with every constructor value. A true status resets the step,
 * while any other reply or a thrown exception shows a "Gagal" alert.
 */
package app.purchase

import C4.AlertHelper
import com.google.gson.Gson
import id.lanmerio.whitelabel.modelnetwork.Product
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepaidPurchaseJob(
    private val fragment: PurchasePrabayarFragment,
    private val customerNumber: String,
    private val accountName: String,
    private val sku: String,
    private val priceSelling: String,
    private val product: Product,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches (DispatchAdapter.onProductSelected): the continuation argument is not used. */
    constructor(
        fragment: PurchasePrabayarFragment,
        customerNumber: String,
        accountName: String,
        sku: String,
        priceSelling: String,
        product: Product,
        completion: Continuation<*>?,
    ) : this(fragment, customerNumber, accountName, sku, priceSelling, product)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val res = withContext(Dispatchers.IO) {
                PrabayarPurchaseCall(
                    fragment = fragment,
                    customerNumber = customerNumber,
                    accountName = accountName,
                    sku = sku,
                    priceSelling = priceSelling,
                    product = product,
                )()
            }

            if (res.body()?.get("status")?.asBoolean == true) {
                // The step is set to 0 before the alert, so it changes even when no dialog exists
                // to show the message.
                fragment.viewModel.updateStep(0)

                val successMessage =
                    res.body()?.get("message")?.asString ?: ""

                // Success uses the "wait" alert type with a "Berhasil" title, and the dialog is
                // left open to host it. If the body has no message, an empty message is shown.
                fragment.dialogFactory?.let {
                    AlertHelper.showAlert(
                        it,
                        "Berhasil",
                        successMessage,
                        "wait"
                    )
                }
            } else {
                var errorMessage =
                    res.body()?.get("message")?.asString ?: ""

                // Retrofit gives no body on an HTTP failure, so the message then comes only from
                // the error body's general message, or stays empty.
                if (!res.raw().isSuccessful) {
                    val errorResponse = Gson().fromJson(
                        res.errorBody()?.string(),
                        id.lanmerio.whitelabel.modelnetwork.DefaultResponse::class.java
                    )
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
            // A null exception message is shown as "Error".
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
