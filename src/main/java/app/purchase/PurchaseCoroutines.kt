/*
 * Wraps purchase-screen actions as suspend (CoroutineScope) -> Unit objects that Java code passes
 * to a coroutine launcher. Each invoke awaits one fragment method, view-model method or job. A
 * completion constructor parameter is accepted only to match the Java call form and is never
 * stored or read. OperatorFetchLaunch is the only one that manages state, raising selectionState
 * while its job runs. checkBill is a plain suspend extension rather than a class.
 */
package app.purchase

import app.coroutines.SharedViewModel
import app.flags.FlagRepository
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.Operator
import id.lanmerio.whitelabel.modelnetwork.Pascabayar
import id.lanmerio.whitelabel.view.purchase.DetailPurchaseFragment
import id.lanmerio.whitelabel.view.purchase.PurchaseOmniFragment
import id.lanmerio.whitelabel.view.purchase.PurchasePascabayarFragment
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies Java code launches as `new X(args.., null)` (the trailing continuation of
 * the generated form is not used). Each runs the suspend function or job of this package that
 * does the work.
 */

/** The omni inquiry for the code the payment page was opened with. */
class OmniInquiryContinuation(
    private val fragment: PurchaseOmniFragment,
    private val customerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the inquiry runs in whatever context the launcher gave the
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.omniInquiry(customerId)
}

/** Pays the inquired bill with the PIN typed in the inquiry sheet. */
class PayBillContinuation(
    private val fragment: PurchasePascabayarFragment,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.payBill(pin)
}

/** Loads the detail of transaction id of category (prabayar or pascabayar). */
class SubmitTransactionContinuation(
    private val fragment: DetailPurchaseFragment,
    private val category: String,
    private val authorization: String,
    private val id: Number,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.submitTransaction(category, authorization, id)
}

/** The products of an operator (fetchProducts). */
class FetchProductsLaunch(
    private val viewModel: PurchaseViewModel,
    private val sharedViewModel: SharedViewModel,
    private val body: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The body carries the operator_id that loadOperators builds. No flag is set here, so
     * selectionState stays down during a product load.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchProducts(sharedViewModel, body)
}

/** The operators for a request body (OperatorFetchJob). */
class OperatorFetchLaunch(
    private val viewModel: PurchaseViewModel,
    private val sharedViewModel: SharedViewModel,
    private val request: JsonObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the job so the selectors show their placeholder while operators load. The
        // finally clears it even when the job throws or the coroutine is cancelled, so the
        // placeholder cannot stay stuck.
        viewModel.selectionState.value = true
        try {
            OperatorFetchJob(viewModel, sharedViewModel, request).run()
        } finally {
            viewModel.selectionState.value = false
        }
    }
}

/** An operator picked on the prepaid screen (PrepaidOperatorSelectJob). */
class OperatorSelectLaunch(
    private val operator: Operator,
    private val inputField: TextInputEditText,
    private val fragment: PurchasePrabayarFragment,
    private val flagRepository: FlagRepository,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither this class, OperatorFetchLaunch nor PurchaseOmniLaunch takes a completion, so these
     * are built without the trailing null.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        PrepaidOperatorSelectJob(operator, inputField, fragment, flagRepository).run()
}

/** The bill check of DispatchClickListener: the inquiry for the typed number and product. */
suspend fun PurchasePascabayarFragment.checkBill(
    authorization: String,
    inputField: TextInputEditText,
    product: Pascabayar?,
) {
    // The check button is enabled only once a product is selected.
    PostpaidCheckJob(this, authorization, inputField, product ?: return).run()
}

/** The omni purchase of the inquired invoice, with the PIN and price typed in the payment sheet. */
class PurchaseOmniLaunch(
    private val fragment: PurchaseOmniFragment,
    private val invoice: String,
    private val pin: String,
    private val priceSelling: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoice, pin and priceSelling reach purchaseOmni unchanged and in that order.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.purchaseOmni(invoice, pin, priceSelling)
}
