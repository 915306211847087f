/*
 * Wraps a Product list, where message is required and data may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseProduct(
    val status: Boolean,
    val message: String,
    val data: List<Product>?
)
