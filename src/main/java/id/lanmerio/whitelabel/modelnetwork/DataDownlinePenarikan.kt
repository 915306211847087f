/*
 * Holds one withdrawal record; only id is non-null, so readers must handle any other field being
 * absent.
 */
package id.lanmerio.whitelabel.modelnetwork

data class DataDownlinePenarikan(
    val id: Number,
    val created_at: String?,
    val customer_id: Number?,
    val komisi_after: Number?,
    val komisi_before: Number?,
    val nominal: Number?,
    val updated_at: String?
)
