package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Reloads pascabayar at the store's current page instead of the next one.
 */
private suspend fun storeRemoveStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment) {
    val shared = feed.sharedViewModel
    store.loadPascabayarHistory(shared, store.pascabayarPage)
}

/** storeRemoveStep(store, feed) as a coroutine block, as the history tab launches it: (view model, fragment, null). */
class StoreRemoveStep(
    private val store: TransactionHistoryViewModel,
    private val feed: PurchaseListFragment,
) : HistoryStep() {
    constructor(
        store: TransactionHistoryViewModel,
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(store, feed)

    override suspend fun step() = storeRemoveStep(store, feed)
}
