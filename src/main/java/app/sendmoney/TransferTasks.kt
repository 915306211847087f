/*
 * Lets Java screens hand suspend work to a lifecycle-scope launch: each class is itself a suspend
 * function of CoroutineScope. It stores the fragment and any inputs, and on invoke it calls the
 * matching fragment method, leaving the scope unused. The completion argument is accepted only to
 * match the (arguments..., null) construction and is then discarded, so nothing is returned to the
 * launcher and any outcome is handled inside the fragment's own methods. loadBanks is an extension
 * that builds a ProductLoader over this view model and awaits its load.
 */
package app.sendmoney

import app.coroutines.SharedViewModel
import app.model.BankTransferRequest
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The transfer jobs as the Java screens and listeners start them: coroutine blocks built as
 * (arguments..., null) and launched in a lifecycle scope, each running the job of its name.
 */

/** Loads the transfer detail the fragment's arguments name (loadTransferDetail). */
class TransferDetailLoader(
    private val fragment: TransferDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadTransferDetail()
}

/** Checks the member to send to (transferSesamaCheck): (fragment, phone, nominal, null). */
class TransferSesamaCheck(
    private val fragment: TransferSesamaFragment,
    private val mobileNumberTo: String,
    private val amount: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The two strings are forwarded as (mobileNumberTo, amount), the order transferSesamaCheck
     * takes.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.transferSesamaCheck(mobileNumberTo, amount)
}

/** Sends the member transfer (transferSesamaSubmit): (fragment, request, null). */
class TransferSesamaSubmit(
    private val fragment: TransferSesamaFragment,
    private val request: BankTransferRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.transferSesamaSubmit(request)
}

/** Loads the banks to send to into the view model (ProductLoader). */
suspend fun TransferViewModel.loadBanks(session: SharedViewModel) = ProductLoader(session, this).load()
