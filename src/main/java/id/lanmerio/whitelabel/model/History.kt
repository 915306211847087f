/*
 * Holds one history entry, where only item_id and item_status_back are non-null.
 */
package id.lanmerio.whitelabel.model

data class History(
    val item_date_time: String?,
    val item_name: String?,
    val item_label: String?,
    val item_id: String,
    val item_nominal: String?,
    val item_status: String?,
    val item_status_back: Int
)
