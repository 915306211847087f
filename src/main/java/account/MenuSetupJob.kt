/*
 * Wraps the account activity in a coroutine block for the lifecycle scope. invoke builds a fresh
 * LoadCustomerCoroutine for the activity on every call and returns when its run returns, so
 * invoking it twice loads the customer twice and nothing is shared between runs.
 */
package account

import app.account.jobs.LoadCustomerCoroutine
import id.lanmerio.whitelabel.view.account.AccountActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The "Data Diri" page of the account screen: loads the customer and opens the verification
 * screen that fits its status (LoadCustomerCoroutine). Started as `new MenuSetupJob(activity,
 * null)` in the activity's lifecycle scope; the trailing argument is the unused continuation slot.
 */
class MenuSetupJob(
    private val activity: AccountActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadCustomerCoroutine(activity).run()
}
