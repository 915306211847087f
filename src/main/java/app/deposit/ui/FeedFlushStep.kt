package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * A plain loadData call, same as the drain, skip and advance steps.
 */
private suspend fun feedFlushStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedFlushStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedFlushStep(private val feed: PurchaseListFragment) : HistoryStep() {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    override suspend fun step() = feedFlushStep(feed)
}
