package app.deposit.ui

/**
 * Reloads pascabayar at the store's current page instead of the next one.
 */
private suspend fun storeRemoveStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment) {
    val shared = feed.sharedViewModel
    store.loadPascabayarHistory(shared, store.pascabayarPage)
}
