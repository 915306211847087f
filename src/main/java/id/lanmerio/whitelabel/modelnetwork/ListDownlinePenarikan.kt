/*
 * Wraps one page of DataDownlinePenarikan items; from and to give the item range, and per_page
 * gives the page size.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ListDownlinePenarikan(
    val current_page: Number,
    val data: List<DataDownlinePenarikan>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String,
    val to: Number
)
