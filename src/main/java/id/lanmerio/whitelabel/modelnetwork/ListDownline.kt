/*
 * Holds one page of DataDownline items with its page number, item range, page size and
 * neighbouring-page links.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ListDownline(
    val current_page: Number,
    val data: List<DataDownline>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String,
    val to: Number
)
