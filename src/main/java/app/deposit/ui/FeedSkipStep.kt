package app.deposit.ui

/**
 * Same call as the other feed steps; only the step name differs.
 */
private suspend fun feedSkipStep(feed: PurchaseListFragment) {
    feed.loadData()
}
