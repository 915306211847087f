package app.deposit.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
) : suspend (CoroutineScope) -> Unit {
    constructor(
        store: TransactionHistoryViewModel,
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(store, feed)

    // Launched in GlobalScope; the history lists are LiveData, set on the main thread.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { storePutStep(store, feed) }
}
