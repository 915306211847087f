/*
 * Describes one operator entry with its product, prefix, allowed digit range, status and audit
 * fields; icon, protect and both omni URLs may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Operator(
    val created_at: String,
    val created_by: Number,
    val icon: String?,
    val id: Number,
    val max_digit: Number,
    val min_digit: Number,
    val prabayar_category_id: Number,
    val prefix: String,
    val product_id: String,
    val product_name: String,
    val status: String,
    val updated_at: String,
    val updated_by: Number,
    val protect: String?,
    val url_omni: String?,
    val url_omni_payment: String?
)
