/*
 * Holds a flat set of transfer values as an immutable data class. Amounts and timestamps are
 * strings, so callers must parse them before doing arithmetic or date work.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * no_rekening is the only non-nullable property, so every instance needs a value for it.
 */
data class TransferBankDetail(
    val id: Int?,
    val customer_id: String?,
    val ref_id: String?,
    val product_id: String?,
    val product_name: String?,
    val no_rekening: String,
    val counter: String?,
    val nama_rekening: String?,
    val nominal: String?,
    val fee_admin: String?,
    val total: String?,
    val cashback: String?,
    val message: String?,
    val serial_number: String?,
    val status: String?,
    val via: String?,
    val balance_before_trx: String?,
    val balance_after_trx: String?,
    val updated_by: String?,
    val created_at: String?,
    val updated_at: String?
)
