/*
 * Has the same shape as ResponseTransferBank, but data is a nullable ListTransferSesama.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseTransferSesama(
    val status: Boolean,
    val message: String?,
    val data: ListTransferSesama?,
    val access_token: String?,
    val session_id: String?
)
