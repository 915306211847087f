package app.deposit.ui

/**
 * Requests the prabayar page after index, so index 4 asks for page 5.
 */
private suspend fun storeAppendStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment, index: Int) {
    val shared = feed.sharedViewModel
    store.loadPrabayarHistory(shared, index + 1)
}
