/*
 * Pairs a caption with a non-null list of Bank entries that it labels.
 */
package id.lanmerio.whitelabel.modelnetwork

data class BankGroup(
        val caption: String,
        val data: List<Bank>)
