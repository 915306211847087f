/*
 * Holds one downline account record as an immutable value, with equals, hashCode, copy and
 * componentN generated from its constructor properties.
 */
package id.lanmerio.whitelabel.modelnetwork

/**
 * Only the six String? fields may be null; numeric fields are typed Number, so any numeric subtype
 * fits.
 */
data class DataDownline(
    val account_upgrade: String?,
    val account_verified: String?,
    val affiliate_id: String,
    val balance: Number,
    val created_at: String,
    val firebase_token: String?,
    val id: Number,
    val komisi: Number,
    val last_login: String,
    val last_seen: String,
    val name: String,
    val otp: String?,
    val phone: String,
    val pin_trx: String,
    val referred_by: String,
    val role: String,
    val security_answer: String?,
    val security_question: String?,
    val status: String,
    val updated_at: String
)
