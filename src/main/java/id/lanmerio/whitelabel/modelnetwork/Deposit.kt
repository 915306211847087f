/*
 * Holds one deposit record as plain fields. Only id is non-null, and it is typed as Number. Every
 * other field, including the nominal_ and saldo_ values and the timestamps, is a nullable String,
 * so callers must null-check and parse these values before doing arithmetic or comparisons.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Deposit (
    val id:Number,
    val customer_id:String?,
    val product_payment_id:String?,
    val payment_number:String?,
    val unique_topup:String?,
    val biaya_layanan:String?,
    val nominal_request:String?,
    val nominal_transfer:String?,
    val nominal_accepted:String?,
    val description:String?,
    val saldo_before:String?,
    val saldo_after:String?,
    val status:String?,
    val expired_time:String?,
    val updated_by:String?,
    val created_at:String?,
    val updated_at:String?,
    val type:String?)
