/*
 * Holds one billing transaction record as immutable values, with no behaviour beyond the equality,
 * hashing, copy and toString that a Kotlin data class generates.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * Only id, no_pelanggan and status are non-null; every amount and balance is a nullable String, so
 * callers must null-check and parse it before arithmetic. id is a Number, so equality depends on
 * the boxed type: an id of Int 1 does not equal one of Long 1.
 */
data class DataPascabayar(
    val id: Number,
    val customer_id: String?,
    val ref_id: String?,
    val vendor_id: String?,
    val product_id: String?,
    val product_name: String?,
    val no_pelanggan: String,
    val nama_pelanggan: String?,
    val bill_invoice: String?,
    val bill_periode: String?,
    val bill_tagihan: String?,
    val bill_admin: String?,
    val bill_total_tagihan: String?,
    val bill_fee: String?,
    val bill_total_bayar: String?,
    val bill_detail: String?,
    val cashback: String?,
    val profit: String?,
    val message: String?,
    val serial_number: String?,
    val status: String,
    val via: String?,
    val sender: String?,
    val balance_before_trx: String?,
    val balance_after_trx: String?,
    val updated_by: String?,
    val created_at: String?,
    val updated_at: String?
)
