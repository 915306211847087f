package app.deposit.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A plain loadData call, same as the drain, skip and advance steps.
 */
private suspend fun feedFlushStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedFlushStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedFlushStep(private val feed: PurchaseListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    // Launched in GlobalScope; the history lists are LiveData, set on the main thread.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { feedFlushStep(feed) }
}
