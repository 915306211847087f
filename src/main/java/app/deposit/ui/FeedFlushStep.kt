package app.deposit.ui

/**
 * A plain loadData call, same as the drain, skip and advance steps.
 */
private suspend fun feedFlushStep(feed: PurchaseListFragment) {
    feed.loadData()
}
