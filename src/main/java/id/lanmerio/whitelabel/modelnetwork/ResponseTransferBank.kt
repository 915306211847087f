/*
 * Carries a nullable ListTransferBank with status and message, plus nullable access_token and
 * session_id strings.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseTransferBank(
    val status: Boolean,
    val message: String?,
    val data: ListTransferBank?,
    val access_token: String?,
    val session_id: String?
)
