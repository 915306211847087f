/*
 * Models a response with a status flag, a nullable message and a non-null list of
 * PrabayarCategory.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponsePrabayarCategory(
    val status: Boolean,
    val message: String?,
    val data: List<PrabayarCategory>
)
