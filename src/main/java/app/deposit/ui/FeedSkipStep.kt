package app.deposit.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same call as the other feed steps; only the step name differs.
 */
private suspend fun feedSkipStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedSkipStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedSkipStep(private val feed: PurchaseListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    // Launched in GlobalScope; the history lists are LiveData, set on the main thread.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { feedSkipStep(feed) }
}
