/*
 * One transfer record with every field nullable; nominal, fee_admin and total are strings, and id
 * is a Number.
 */
package id.lanmerio.whitelabel.modelnetwork

data class TransferBank(
    val id: Number?,
    val product_name: String?,
    val no_rekening: String?,
    val counter: String?,
    val nama_rekening: String?,
    val nominal: String?,
    val fee_admin: String?,
    val total: String?,
    val status: String?,
    val updated_by: String?,
    val created_at: String?,
    val updated_at: String?
)
