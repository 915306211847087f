/*
 * Holds one transfer between two customers, with a nested TransferSesamaMember for each side.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * id is a non-null Number, and every other property may be null.
 */
data class TransferSesama(
    val id: Number,
    val from_customer_id: String?,
    val to_customer_id: String?,
    val date: String?,
    val transfer_method: String?,
    val fee: String?,
    val nominal: String?,
    val status: String?,
    val total: String?,
    val from_customer: TransferSesamaMember?,
    val to_customer: TransferSesamaMember?
)
