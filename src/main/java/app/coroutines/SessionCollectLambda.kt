package app.coroutines

import app.deposit.ui.TransactionHistoryViewModel
import id.lanmerio.whitelabel.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionCollectLambda(mainActivity: MainActivity) {
    // Unused local; only the prepaid history reload matters here.
    val customerState = MainActivity.DEFAULT_NAV_ACTION
    // Launched in GlobalScope (MultiCallback kind 1); the history lists are LiveData, set on the main thread.
    withContext(Dispatchers.Main) { (mainActivity.viewModel.value as TransactionHistoryViewModel).loadPrabayarHistory(mainActivity.accountState, null) }
}
