/*
 * Fetches the customer account on the IO dispatcher using the activity's authorization, then picks
 * the next screen from its verification status. The response's "data" object is stored in
 * accountState.customer as a JSON string and reparsed into Account to read
 * account_verified_status. A response without status true is turned into an exception carrying the
 * best available message. Every exception is mapped through ErrorMapper, reported to accountState
 * and routes to verifyModalFragment.
 */
package app.account.jobs

import app.error.ErrorMapper
import com.google.gson.Gson
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.Account
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.account.AccountActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the customer account and opens the screen that matches its verification status.
 */
class LoadCustomerCoroutine(
    private val activity: AccountActivity,
) {
    suspend fun run() {
        try {
            val auth = activity.accountState.authorization()
            val result = withContext(Dispatchers.IO) { LoadAccountCoroutine(activity, auth).run() }
            val body = result.body()
            // Both a non-null body and a status of exactly true are needed; a true status with no
            // "data" leaves state untouched and navigates nowhere.
            if (body != null && body.get("status")?.asBoolean == true) {
                val data = body.get("data")
                if (data != null) {
                    activity.accountState.customer = Gson().toJson(data)
                    val getAccountCB =
                        Gson().fromJson(activity.accountState.customer, Account::class.java)
                            .account_verified_status
                    // "APPROVED" calls onApproved and then opens verifyDocsFragment; "PROCESS" or
                    // "REJECTED" open the same fragment without that call; any other value,
                    // including null, opens verifyStatusFragment.
                    val dest = when (getAccountCB) {
                        "APPROVED" -> {
                            activity.viewModel.onApproved()
                            R.id.verifyDocsFragment
                        }
                        "PROCESS", "REJECTED" -> R.id.verifyDocsFragment
                        else -> R.id.verifyStatusFragment
                    }
                    activity.navController?.navigate(dest)
                }
            } else {
                // Starts from the body's message or an empty string; a parsed error body message
                // replaces it only for unsuccessful responses.
                var message = body?.get("message")?.asString ?: ""
                if (!result.isSuccessful) {
                    val error = Gson().fromJson(
                        result.errorBody()?.string(),
                        ErrorResponse::class.java,
                    )
                    message = error?.message ?: message
                }
                throw Exception(message)
            }
        } catch (ex: Exception) {
            activity.accountState.onError(ErrorMapper.map(ex, "get:/customer"))
            activity.navController?.navigate(R.id.verifyModalFragment)
        }
    }
}
