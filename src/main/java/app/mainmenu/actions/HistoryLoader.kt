/*
 * Clears and reloads the list of the history tab the view model marks as selected, as a
 * HistoryStep whose step forwards to run with the stored fragment; the two-argument constructor
 * ignores its continuation.
 */
package app.mainmenu.actions

import app.deposit.ui.HistoryStep
import id.lanmerio.whitelabel.view.mainmenu.HistoryFragment
import kotlin.coroutines.Continuation

class HistoryLoader(private val fragment: HistoryFragment) : HistoryStep() {
    /** As the history refresh builds it, to launch it as a coroutine block: (fragment, null). */
    constructor(
        fragment: HistoryFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment)

    override suspend fun step() = run(fragment)

    suspend fun run(fragment: HistoryFragment) {
        // Clears and reloads the list of the selected history tab
        when (fragment.getViewModel().prabayarHasMore) {
            0 -> {
                // Each branch works on the view model from HistoryFragment.historyViewModel and
                // passes the fragment's shared view model to the load.
                HistoryFragment.historyViewModel(fragment).appendPrabayarItems(ArrayList())
                HistoryFragment.historyViewModel(fragment).loadPrabayarHistory(fragment.sharedViewModel(), null)
            }
            1 -> {
                HistoryFragment.historyViewModel(fragment).appendPascabayarItems(ArrayList())
                HistoryFragment.historyViewModel(fragment).loadPascabayarHistory(fragment.sharedViewModel(), null)
            }
            2 -> {
                HistoryFragment.historyViewModel(fragment).appendDepositItems(ArrayList())
                HistoryFragment.historyViewModel(fragment).loadDepositHistory(fragment.sharedViewModel(), null)
            }
        }
    }
}
