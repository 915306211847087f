/*
 * Holds one page of TransferBank entries with its page numbers, item range and neighbouring page
 * links.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * A null next_page_url is the only shown field that can mark the last page.
 */
data class ListTransferBank (
    val current_page: Number,
    val data: List<TransferBank>,
    val first_page_url: String,
    val from: Number,
    val next_page_url: String?,
    val path: String,
    val per_page: Number,
    val prev_page_url: String,
    val to: Number
)
