/*
 * Carries status, a ContactCenter list and a message, and none of the three may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseContactCenter(
    val status: Boolean,
    val data: List<ContactCenter>,
    val message: String
)
