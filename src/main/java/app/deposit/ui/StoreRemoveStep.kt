package app.deposit.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
) : suspend (CoroutineScope) -> Unit {
    constructor(
        store: TransactionHistoryViewModel,
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(store, feed)

    // Launched in GlobalScope; the history lists are LiveData, set on the main thread.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { storeRemoveStep(store, feed) }
}
