/*
 * Immutable value holder for one pascabayar category record; every field is nullable, so readers
 * must null-check each one.
 */
package id.lanmerio.whitelabel.modelnetwork

data class PascabayarCategory(
    val id: Number?,
    val product_id: String?,
    val product_name: String?,
    val icon: String?,
    val status: String?,
    val created_by: String?,
    val updated_by: String?,
    val created_at: String?,
    val updated_at: String?
)
