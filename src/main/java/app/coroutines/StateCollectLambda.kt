package app.coroutines

import app.deposit.ui.TransactionHistoryViewModel
import id.lanmerio.whitelabel.MainActivity

suspend fun StateCollectLambda(mainActivity: MainActivity) {
    // Unused local; only the postpaid history reload matters here.
    val customerState = MainActivity.DEFAULT_NAV_ACTION
    (mainActivity.viewModel.value as TransactionHistoryViewModel).loadPascabayarHistory(mainActivity.accountState, null)
}
