/*
 * Holds one payment record as an immutable value; being a data class, it compares, hashes and
 * copies by all of its fields.
 */
package id.lanmerio.whitelabel.modelnetwork

data class DataPayment(
    val id: Number,
    val automatic_mutation : String,
    val end_time : String,
    val how_to_use : String?, //nullable
    val max_topup : Number,
    val min_topup : Number,
    val payment_id: String,
    val payment_logo : String,
    val payment_name : String,
    val payment_number : String,
    val payment_owner : String,
    val start_time : String,
    val status : String,
    val type_payment : String,
    val unique_topup : String,
    val qr_image : String? //nullable
)
