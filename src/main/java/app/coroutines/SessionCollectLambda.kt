package app.coroutines

import app.deposit.ui.TransactionHistoryViewModel
import id.lanmerio.whitelabel.MainActivity

suspend fun SessionCollectLambda(mainActivity: MainActivity) {
    // Unused local; only the prepaid history reload matters here.
    val customerState = MainActivity.DEFAULT_NAV_ACTION
    (mainActivity.viewModel.value as TransactionHistoryViewModel).loadPrabayarHistory(mainActivity.accountState, null)
}
