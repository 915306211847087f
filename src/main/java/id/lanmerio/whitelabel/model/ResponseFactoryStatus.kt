/*
 * Pairs a status string with Int img and color values.
 */
package id.lanmerio.whitelabel.model

data class ResponseFactoryStatus(
        val img: Int,
        val status: String,
        val color:Int
) {
}
