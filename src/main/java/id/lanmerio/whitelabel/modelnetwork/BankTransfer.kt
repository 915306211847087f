/*
 * Bank transfer product record; only id and product_name must be non-null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class BankTransfer(
    val id: Number,
    val product_id: String?,
    val product_name: String,
    val fee_admin: Number?,
    val status: String?,
    val logo: String?
)
