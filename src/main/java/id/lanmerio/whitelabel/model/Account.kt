package id.lanmerio.whitelabel.model

/**
 * One row of the account menu: key is the label shown, value the text beside it in color. A
 * clickable row opens class_name with the extra "page" set to page; rows without a target only
 * show their value.
 */
data class Account(
    val key: String,
    val value: String?,
    val color: Int,
    val clickable: Boolean,
    val class_name: Class<*>?,
    val page: Int?
)
