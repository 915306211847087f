/*
 * Adapts the three downline fetches to suspend blocks that a launcher can run. Each task keeps
 * both view models, and each invoke builds a new fetch object and calls it, so every launch gets a
 * fresh fetch. The completion argument matches the constructor shape Java calls and is not stored.
 */
package app.downline

import app.coroutines.SharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine blocks DownlineViewModel launches for its three lists: each runs the fetch of its
 * list (FetchDownlineList, FetchDownlineCommission, FetchDownlineWithdrawals). Java builds them as
 * (view model, shared view model, null).
 */

class LoadDownlineTask(
    private val viewModel: DownlineViewModel,
    private val session: SharedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the fetch runs in whatever context the launcher supplies.
     */
    override suspend fun invoke(scope: CoroutineScope) = FetchDownlineList(viewModel, session)()
}

class LoadKomisiTask(
    private val viewModel: DownlineViewModel,
    private val session: SharedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchDownlineCommission(viewModel, session)()
}

class LoadWithdrawalTask(
    private val viewModel: DownlineViewModel,
    private val session: SharedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchDownlineWithdrawals(viewModel, session)()
}
