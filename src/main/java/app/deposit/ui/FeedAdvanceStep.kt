package app.deposit.ui

import kotlin.coroutines.Continuation

/**
 * Delegates entirely to loadData; any paging is left to the fragment.
 */
private suspend fun feedAdvanceStep(feed: PurchaseListFragment) {
    feed.loadData()
}

/** feedAdvanceStep(feed) as a coroutine block, as the history tab launches it: (fragment, null). */
class FeedAdvanceStep(private val feed: PurchaseListFragment) : HistoryStep() {
    constructor(
        feed: PurchaseListFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(feed)

    override suspend fun step() = feedAdvanceStep(feed)
}
