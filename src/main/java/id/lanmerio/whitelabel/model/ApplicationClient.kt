package id.lanmerio.whitelabel.model

/**
 * The signed-in client the activity's SharedViewModel holds: the user's details in userInfo, and
 * resetState, true while the PIN is being reset. The start value has empty texts and no user
 * details filled in.
 */
data class ApplicationClient(
    var token: String?,
    var session: String?,
    var customer: String?,
    var firebaseToken: String?,
    var referenceId: String?,
    var auth: String?,
    var resetState: Boolean,
    var userInfo: UserClient?
)
