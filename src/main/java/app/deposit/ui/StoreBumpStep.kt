package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Requests the pascabayar page after index, so index 2 asks for page 3.
 */
private suspend fun storeBumpStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment, index: Int) {
    val shared = feed.sharedViewModel
    store.loadPascabayarHistory(shared, index + 1)
}

/** storeBumpStep(store, feed, index) as a coroutine block, as the show-more button launches it: (view model, fragment, page, null). */
class StoreBumpStep(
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

    override suspend fun step() = storeBumpStep(store, feed, index)
}
