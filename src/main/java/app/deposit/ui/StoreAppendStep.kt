package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Requests the prabayar page after index, so index 4 asks for page 5.
 */
private suspend fun storeAppendStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment, index: Int) {
    val shared = feed.sharedViewModel
    store.loadPrabayarHistory(shared, index + 1)
}

/** storeAppendStep(store, feed, index) as a coroutine block, as the show-more button launches it: (view model, fragment, page, null). */
class StoreAppendStep(
    private val store: TransactionHistoryViewModel,
    private val feed: PurchaseListFragment,
    private val index: Int,
) : HistoryStep() {
    constructor(
        store: TransactionHistoryViewModel,
        feed: PurchaseListFragment,
        index: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(store, feed, index)

    override suspend fun step() = storeAppendStep(store, feed, index)
}
