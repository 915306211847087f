/*
 * Checks a bank account and amount with the server before a transfer, then passes the returned
 * details to the bank picker sheet for confirmation. The request runs on the IO dispatcher. On a
 * true status the loading sheet is closed, and the account number, holder and admin fee are read
 * from data, each defaulting to empty. Failures are shown as an error alert on the loading sheet.
 * Thrown exceptions close the sheet and go to the shared error display under the validate
 * endpoint.
 */
package app.sendmoney

import android.util.Log
import C4.AlertHelper
import app.util.AmountUtils
import app.error.ErrorMapper
import com.google.gson.Gson
import id.lanmerio.whitelabel.model.Detail
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BankTransferValidator(
    private val fragment: TransferBankFragment,
    private val amount: String,
    private val accountNumber: String,
    private val bankCode: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * As the transfer form builds it, to launch it as a coroutine block: (fragment, nominal,
     * account number, authorization, null); the fourth value goes to the request as its
     * authorization.
     */
    constructor(
        fragment: TransferBankFragment,
        amount: String,
        accountNumber: String,
        authorization: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, amount, accountNumber, authorization)

    /**
     * The scope argument is ignored, so running the block performs one validation.
     */
    override suspend fun invoke(scope: CoroutineScope) = validate()

    suspend fun validate() {
        try {
            val response = withContext(Dispatchers.IO) {
                BankTransferValidateBlock(fragment, bankCode, accountNumber, amount)
            }

            val jsonObject = response.body()
            if (jsonObject != null && jsonObject["status"]?.asBoolean == true) {
                fragment.loadingSheet?.dismiss()

                val accountNo = jsonObject["data"]?.asJsonObject?.get("no_rekening")?.asString ?: ""
                val accountHolder = jsonObject["data"]?.asJsonObject?.get("account_holder")?.asString ?: ""
                val adminFee = jsonObject["data"]?.asJsonObject?.get("fee_admin")?.asString ?: ""

                // Comparing with false skips the confirmation both when the sheet is already
                // visible and when it is null, so it is not shown twice.
                if (fragment.bankPickerSheet?.isVisible == false) {
                    val detailNo = Detail("No. Rekening", accountNo, isMasked = true)
                    val detailName = Detail("Nama", accountHolder, isMasked = true)
                    // Both amounts are unformatted, turned into Long and formatted again for
                    // display, and any exception from this conversion ends in the catch block
                    // below.
                    val detailTransferAmount = Detail("Nominal Transfer", AmountUtils.format(AmountUtils.unformat(amount).toLong(), true), isMasked = true)
                    val detailAdmin = Detail("Biaya Admin", AmountUtils.format(AmountUtils.unformat(adminFee).toLong(), true), isMasked = true)

                    val detailList = arrayListOf(detailNo, detailName, detailTransferAmount, detailAdmin)
                    // The sheet gets the raw amount text and the account number that was typed,
                    // not the one the server returned.
                    fragment.bankPickerSheet?.showTransfer(detailList, accountNumber, accountHolder, amount)
                    fragment.bankPickerSheet?.show(fragment.requireActivity().supportFragmentManager, "sheet_transfer_confirmation")
                }
            } else {
                // A body whose status is false or missing still supplies its message. An
                // unsuccessful HTTP response replaces it with the error body's message.
                val resultMapInvalid = jsonObject?.get("message")?.asString ?: ""
                var message = resultMapInvalid
                // An unsuccessful call takes its message from the error body instead
                if (!response.raw().isSuccessful) {
                    val bodyErr = response.errorBody()?.string()
                    val error = Gson().fromJson(bodyErr, DefaultResponse::class.java)
                    message = error?.message ?: ""
                }
                fragment.loadingSheet?.let {
                    AlertHelper.showAlert(it, "Gagal", message, "error")
                }
            }
        } catch (e: Exception) {
            Log.e("message", e.message ?: "Error")
            fragment.loadingSheet?.dismiss()
            fragment.sharedViewModel.showError(ErrorMapper.map(e, "POST:/sendmoney/validate"))
        }
    }
}
