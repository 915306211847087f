/*
 * Carries a status flag plus an optional message, Account, access token and session id.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseAccount(
    val status: Boolean,
    val message: String?,
    val data: Account?,
    val access_token: String?,
    val session_id: String?
)
