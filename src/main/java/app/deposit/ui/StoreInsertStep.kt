package app.deposit.ui

/**
 * Requests the deposit page after index, so index 0 asks for page 1.
 */
private suspend fun storeInsertStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment, index: Int) {
    val shared = feed.sharedViewModel
    store.loadDepositHistory(shared, index + 1)
}
