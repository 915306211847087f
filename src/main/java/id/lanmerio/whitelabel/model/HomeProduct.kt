/*
 * Holds one home product record whose fields are all nullable, so readers must handle missing
 * values; id accepts any Number subtype.
 */
package id.lanmerio.whitelabel.model

data class HomeProduct(
        //home product
        val id: Number?,
        val product_id : String?,
        val product_name : String?,
        val withPrefix: String?,
        val icon : String?,
        val status : String?,
        val available_for_demo : String?,
        val created_by: String?,
        val updated_by : String?,
        val created_at : String?,
        val updated_at : String?
)
