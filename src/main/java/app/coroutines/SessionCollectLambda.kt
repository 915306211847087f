package app.coroutines

import app.deposit.ui.TransactionHistoryViewModel
import id.lanmerio.whitelabel.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SessionCollectLambda(mainActivity: MainActivity) {
    // Unused local; only the prepaid history reload matters here.
    val customerState = MainActivity.DEFAULT_NAV_ACTION
    // Launched in GlobalScope (MultiCallback kind 1); the history lists are LiveData, set on the main thread.
    withContext(Dispatchers.Main) { (mainActivity.viewModel.value as TransactionHistoryViewModel).loadPrabayarHistory(mainActivity.accountState, null) }
}

/**
 * The coroutine MultiCallback kind 1 launches for the prepaid history tab: runs [SessionCollectLambda] (mainActivity).
 */
class SessionCollectLambda(
    private val mainActivity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SessionCollectLambda(mainActivity)
}
