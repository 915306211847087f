package app.deposit.ui

/**
 * Delegates entirely to loadData; any paging is left to the fragment.
 */
private suspend fun feedAdvanceStep(feed: PurchaseListFragment) {
    feed.loadData()
}
