package app.deposit.ui

/**
 * Reloads prabayar at the page the store already holds, without advancing.
 */
private suspend fun storePutStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment) {
    val shared = feed.sharedViewModel
    store.loadPrabayarHistory(shared, store.prabayarPage)
}
