/*
 * Holds one page of DataPrabayar entries with its page numbers, item range and neighbouring page
 * links.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * Counts are typed Number, so callers convert them, for example with toInt(), before using them as
 * indexes.
 */
data class ListHistoryPrabayar (
    val current_page: Number,
    val data: List<DataPrabayar>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String,
    val to: Number
)
