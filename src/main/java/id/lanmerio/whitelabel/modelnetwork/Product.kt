/*
 * Holds one product's fields; price is the only var, so only it can change after creation.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Product(
    val id: Number,
    val cashback: Number,
    val description: String?,
    var price: Number,
    val product_id: String,
    val product_name: String,
    val status: String,
    val syarat: String?,
    val zona: String?
)
