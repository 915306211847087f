/*
 * Gives every history load one shape: invoke is final and always switches to Dispatchers.Main
 * before calling step, so a subclass may set its lists directly without dispatching itself.
 */
package app.deposit.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A history load as a coroutine block (the Store* and Feed* steps of this package,
 * app.mainmenu.actions.HistoryLoader). The callers launch it in GlobalScope; the history lists are
 * LiveData, set on the main thread, so [step] runs there.
 */
abstract class HistoryStep : suspend (CoroutineScope) -> Unit {
    protected abstract suspend fun step()

    final override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { step() }
}
