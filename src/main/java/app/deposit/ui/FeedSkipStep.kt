package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Same call as the other feed steps; only the step name differs.
 */
private suspend fun feedSkipStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedSkipStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedSkipStep(private val feed: PurchaseListFragment) : HistoryStep() {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    override suspend fun step() = feedSkipStep(feed)
}
