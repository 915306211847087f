/*
 * Immutable value holder for one prabayar category record, with the same fields as
 * PascabayarCategory plus withPrefix and available_for_demo; every field is nullable.
 */
package id.lanmerio.whitelabel.modelnetwork

data class PrabayarCategory(
    val id: Number?,
    val product_id: String?,
    val product_name: String?,
    val withPrefix: String?,
    val icon: String?,
    val status: String?,
    val available_for_demo: String?,
    val created_by: String?,
    val updated_by: String?,
    val created_at: String?,
    val updated_at: String?
)
