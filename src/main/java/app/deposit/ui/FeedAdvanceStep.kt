package app.deposit.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delegates entirely to loadData; any paging is left to the fragment.
 */
private suspend fun feedAdvanceStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedAdvanceStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedAdvanceStep(private val feed: PurchaseListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    // Launched in GlobalScope; the history lists are LiveData, set on the main thread.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { feedAdvanceStep(feed) }
}
