/*
 * Carries a status flag, an optional message and a nullable, mutable ArrayList of BankTransfer.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseBankTransfer(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<BankTransfer>?
)
