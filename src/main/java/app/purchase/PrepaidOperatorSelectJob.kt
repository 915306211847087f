/*
 * Decides where a chosen prepaid operator leads: either the browser purchase screen or the in-app
 * product list. The feature flag is read on the IO dispatcher. There is no try block, so a failing
 * flag read or navigation propagates to the caller.
 */
package app.purchase

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.flags.FlagRepository
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.Operator
import id.lanmerio.whitelabel.view.purchase.PurchasePrabayarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepaidOperatorSelectJob(
    private val operator: Operator,
    private val inputField: TextInputEditText,
    private val fragment: PurchasePrabayarFragment,
    private val flagRepository: FlagRepository,
) {
    suspend fun run() {
        val showBrowser =
            withContext(Dispatchers.IO) { flagRepository.evaluateBoolean("FF_OMNI").enabled }

        // With the flag on and an omni URL present, the purchase continues in the browser screen.
        if (showBrowser && operator.url_omni != null && operator.url_omni != "") {
            val bundle = Bundle().apply {
                putString("title", operator.product_name)
                putString("url", operator.url_omni)
                putString("url_omni_payment", operator.url_omni_payment)
                // The number is the input field's text at the moment of selection.
                putString("phone_number", inputField.text.toString())
            }
            findNavController(fragment).navigate(
                R.id.action_purchasePrabayarFragment_to_browserPurchaeFragment,
                bundle
            )
        } else {
            // For example, with the flag on but url_omni empty or null, the operator is selected
            // here and its products are requested by operator_id.
            fragment.viewModel.selectOperator(operator)
            val params = JsonObject().apply {
                addProperty("operator_id", operator.id)
            }
            fragment.viewModel.fetchProducts(fragment.sharedViewModel, params)
        }
    }
}
