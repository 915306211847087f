package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Reloads the whole feed through loadData, with no page argument of its own.
 */
private suspend fun feedDrainStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedDrainStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedDrainStep(private val feed: PurchaseListFragment) : HistoryStep() {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    override suspend fun step() = feedDrainStep(feed)
}
