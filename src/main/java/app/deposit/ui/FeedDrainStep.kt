package app.deposit.ui

/**
 * Reloads the whole feed through loadData, with no page argument of its own.
 */
private suspend fun feedDrainStep(feed: PurchaseListFragment) {
    feed.loadData()
}
