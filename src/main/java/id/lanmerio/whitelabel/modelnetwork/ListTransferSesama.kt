/*
 * Holds one page of TransferSesama items with its paging numbers and URLs; only next_page_url may
 * be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ListTransferSesama(
    val current_page: Number,
    val data: List<TransferSesama>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String,
    val to: Number
)
