/*
 * Holds one commission entry for a downline customer as an immutable value; every field is
 * non-null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class DataDownlineKomisi(
    val id: Number,
    val created_at: String,
    val created_by: Number,
    val customer_id: Number,
    val description: String,
    val komisi: Number,
    val nominal: Number,
    val type: String,
    val updated_at: String
)
