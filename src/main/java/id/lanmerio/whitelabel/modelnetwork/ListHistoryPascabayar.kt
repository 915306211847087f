/*
 * Holds one page of DataPascabayar entries with its page numbers, item range and neighbouring page
 * links.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * Only next_page_url is nullable; prev_page_url must always be present.
 */
data class ListHistoryPascabayar (
    val current_page: Number,
    val data: List<DataPascabayar>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String,
    val to: Number
)
