/*
 * Mutable user record whose fields are all nullable strings.
 */
package id.lanmerio.whitelabel.model

data class UserClient(
    var phoneNumber : String?,
    var username : String?,
    var pin : String?,
    var pin_confirmation: String? =null,
    var referral : String?,
    var komisi : String?,
    var saldo : String?,
    var verify : String?,
    var premium: String?,
    var pinSet: String?
)
