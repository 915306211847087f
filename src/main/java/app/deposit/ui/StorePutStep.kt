package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Reloads prabayar at the page the store already holds, without advancing.
 */
private suspend fun storePutStep(store: TransactionHistoryViewModel, feed: PurchaseListFragment) {
    val shared = feed.sharedViewModel
    store.loadPrabayarHistory(shared, store.prabayarPage)
}

/** storePutStep(store, feed) as a coroutine block, as the history tab launches it: (view model, fragment, null). */
class StorePutStep(
    private val store: TransactionHistoryViewModel,
    private val feed: PurchaseListFragment,
) : HistoryStep() {
    constructor(
        store: TransactionHistoryViewModel,
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(store, feed)

    override suspend fun step() = storePutStep(store, feed)
}
