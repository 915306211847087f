package app.deposit.ui

/**
 * Requests the pascabayar page after index, so index 2 asks for page 3.
 */
private suspend fun storeBumpStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment, index: Int) {
    val shared = feed.sharedViewModel
    store.loadPascabayarHistory(shared, index + 1)
}
