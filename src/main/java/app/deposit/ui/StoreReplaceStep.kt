package app.deposit.ui

/**
 * Reloads deposit at the store's current depositPage, not at an offset.
 */
private suspend fun storeReplaceStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment) {
    val shared = feed.sharedViewModel
    store.loadDepositHistory(shared, store.depositPage)
}
