package app.mainmenu.actions

import id.lanmerio.whitelabel.view.mainmenu.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HistoryReloader {
    suspend fun run(fragment: HistoryFragment) {
        // Clears and reloads the list of the selected history tab
        when (fragment.getViewModel().prabayarHasMore) {
            0 -> {
                // An empty list followed by a null cursor reload restarts this tab from the first
                // page.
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

/**
 * The history toolbar's reload: clears and reloads the selected history tab (the toolbar launches
 * it in GlobalScope; the history lists are LiveData, set on the main thread).
 */
suspend fun HistoryFragment.reloadHistory() = withContext(Dispatchers.Main) { HistoryReloader.run(this@reloadHistory) }
