/*
 * Holds a state flag, an optional title and message, and an image string.
 */
package id.lanmerio.whitelabel.view.print

data class DataLoader(
    val state: Boolean,
    val title: String?,
    val message: String?,
    val img: String,
)
