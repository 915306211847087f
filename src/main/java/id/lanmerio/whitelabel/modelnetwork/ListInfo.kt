/*
 * Holds one page of Info entries with its page numbers and neighbouring page links.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * Both page links are nullable here, and there is no to field.
 */
data class ListInfo (
    val current_page: Number,
    val data: List<Info>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String?
)
