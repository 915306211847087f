/*
 * Contact center entry where url_redirect is the only nullable field; all others are required.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ContactCenter(
    val created_at: String,
    val id: Number,
    val id_number: String,
    val name: String,
    val updated_at: String,
    val updated_by: String,
    val url_redirect: String?,
)
