/*
 * Fetches the account-upgrade settings and shows them on the upgrade screen. As a suspend
 * (CoroutineScope) -> Unit it can be launched directly, and invoke only calls load. load runs
 * UpgradeAccountAction on the IO dispatcher, writes three formatted amounts into views under
 * rootView and attaches a ClickHandler to the upgrade button. A false status shows an error alert,
 * and any thrown exception goes through ErrorMapper to the fragment's session.
 */
package app.account.jobs

import android.view.View
import android.widget.TextView
import C4.AlertHelper
import app.error.ErrorMapper
import app.format.AmountFormatter
import app.format.AmountUtils
import app.ui.ClickHandler
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.account.AccountUpgradeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Load info upgrade account.
 *
 * Tanggung jawab:
 * - memanggil setting account action
 * - memetakan nilai komisi ke tampilan
 * - update text button upgrade
 */
class UpgradeSettingLoader(
    private val fragment: AccountUpgradeFragment,
    private val rootView: View
) : suspend (CoroutineScope) -> Unit {
    /** The form the upgrade screen launches: `new UpgradeSettingLoader(fragment, view, null)`. */
    constructor(
        fragment: AccountUpgradeFragment,
        rootView: View,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(fragment, rootView)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            // Only the request runs on Dispatchers.IO; withContext returns its Response and
            // resumes in the caller's context, so the view updates below run there.
            val result: Response<JsonObject> = withContext(Dispatchers.IO) {
                UpgradeAccountAction(fragment)
            }

            val body = result.body()
            // A null body, a missing status field or a false value all give false here and take
            // the failure branch.
            val status = body?.get("status")?.asBoolean == true

            if (status) {
                val data = body?.get("data")?.asJsonObject

                data?.let {
                    // All three keys must hold numbers: a missing key yields null, and the asLong
                    // call below then throws, skipping the remaining view updates and jumping to
                    // the catch block.
                    val transactionCommission = it.get("komisi_transaction_referral_premium")
                    val upgradeCommission = it.get("komisi_upgrade_premium_from_referral")
                    val upgradeCost = it.get("biaya_upgrade_premium")
                    val currencyFormat = AmountUtils.currencyFormat

                    val commissionText =
                        "Komisi Downline " + AmountFormatter.format(transactionCommission.asLong, true)
                    val bonusText =
                        "Bonus Downline " + AmountFormatter.format(upgradeCommission.asLong, true)
                    val costText =
                        "Upgrade Seharga " + AmountFormatter.format(upgradeCost.asLong, true)

                    rootView.findViewById<TextView>(R.id.upgrade_commission_title)?.text =
                        commissionText

                    rootView.findViewById<TextView>(R.id.upgrade_commission_bonus)?.text =
                        bonusText

                    rootView.findViewById<MaterialButton>(R.id.upgrade_button)?.text =
                        costText

                    rootView.findViewById<MaterialButton>(R.id.upgrade_button)
                        ?.setOnClickListener(
                            ClickHandler(
                                11,
                                fragment
                            )
                        )
                }

                // This runs on every true status, even when data is absent and no view was
                // updated.
                fragment.loadingDialog?.Q(false, false)
            } else {
                val message = body?.get("message")?.asString.orEmpty()
                // An HTTP failure takes its message from the error body parsed as ErrorResponse,
                // and Gson returns null for a null error body, leaving an empty message. A 2xx
                // reply with a false status uses the body's own message instead.
                val errorMessage =
                    if (!result.isSuccessful) {
                        // HTTP error: pesan diambil dari error body
                        val err = Gson().fromJson(
                            result.errorBody()?.string(),
                            ErrorResponse::class.java
                        )
                        err?.message.orEmpty()
                    } else {
                        message
                    }

                fragment.loadingDialog?.let {
                    AlertHelper.showAlert(it, "Gagal", errorMessage, "error")
                }
            }

        } catch (e: Exception) {
            fragment.loadingDialog?.Q(false, false)
            fragment.session().handleError(ErrorMapper.fromException(e, "GET:/setting"))
        }
    }
}
