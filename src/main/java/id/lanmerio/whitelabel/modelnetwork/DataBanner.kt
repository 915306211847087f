/*
 * Banner record whose every field has a default, so it can be built with no arguments.
 */
package id.lanmerio.whitelabel.modelnetwork

import u4.b_2

data class DataBanner(
    @field:b_2("id") val id: Int = 0,
    val created_at: String = "",
    val created_by: String = "",
    val banner: String = "",
    val information_id: String? = "",
    val title: String = "",
    val status: String = "",
    val updated_at: String = "",
    val updated_by: String = ""
)
