package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Requests the deposit page after index, so index 0 asks for page 1.
 */
private suspend fun storeInsertStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment, index: Int) {
    val shared = feed.sharedViewModel
    store.loadDepositHistory(shared, index + 1)
}

/** storeInsertStep(store, feed, index) as a coroutine block, as the show-more button launches it: (view model, fragment, page, null). */
class StoreInsertStep(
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

    override suspend fun step() = storeInsertStep(store, feed, index)
}
