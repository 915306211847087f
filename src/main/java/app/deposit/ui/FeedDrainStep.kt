package app.deposit.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the whole feed through loadData, with no page argument of its own.
 */
private suspend fun feedDrainStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedDrainStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedDrainStep(private val feed: PurchaseListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    // Launched in GlobalScope; the history lists are LiveData, set on the main thread.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { feedDrainStep(feed) }
}
