/*
 * Immutable account record with an integer id and nullable strings for contact, balance,
 * verification and timestamp fields.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Account(
    val id: Int,
    val role: String?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val balance: String?,
    val komisi: String?,
    val referred_by: String?,
    val affiliate_id: String?,
    val pin_trx: String?,
    val last_login: String?,
    val status: String?,
    val account_verified: String?,
    val account_verified_status: String?,
    val email_verified: String?,
    val created_at: String?,
    val updated_at: String?
)
