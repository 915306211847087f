package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Reloads deposit at the store's current depositPage, not at an offset.
 */
private suspend fun storeReplaceStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment) {
    val shared = feed.sharedViewModel
    store.loadDepositHistory(shared, store.depositPage)
}

/** storeReplaceStep(store, feed) as a coroutine block, as the history tab launches it: (view model, fragment, null). */
class StoreReplaceStep(
    private val store: TransactionHistoryViewModel,
    private val feed: PurchaseListFragment,
) : HistoryStep() {
    constructor(
        store: TransactionHistoryViewModel,
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(store, feed)

    override suspend fun step() = storeReplaceStep(store, feed)
}
