/*
 * Carries status, an optional message and a ListInfo value as data, which may not be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseInfo(
    val status: Boolean,
    val message: String?,
    val data: ListInfo
)
