/*
 * Holds one transaction record as an immutable value, which is compared, hashed and copied field
 * by field.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * No field is nullable, so every value must be given when a record is built; numeric fields are
 * typed Number, so an Int 1 and a Double 1.0 in the same field make two records unequal.
 */
data class DataPrabayar(
    val balance_after_trx : Number,
    val balance_before_trx : Number,
    val biaya_admin : Number,
    val cashback: Number,
    val created_at : String,
    val customer_id: Number,
    val destination: String,
    val id : Number,
    val message: String,
    val price : Number,
    val price_selling: Number,
    val product_id : String,
    val product_name: String,
    val profit : Number,
    val ref_id: String,
    val sender : String,
    val serial_number : String,
    val status: String,
    val updated_at: String,
    val vendor_id : String,
    val vendor_replay: String,
    val via: String)
