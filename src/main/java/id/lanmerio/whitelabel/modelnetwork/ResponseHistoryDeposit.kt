/*
 * Carries status, a non-null message and a single ListHistoryDeposit value as data.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseHistoryDeposit(
    val status: Boolean,
    val message: String,
    val data: ListHistoryDeposit
)
