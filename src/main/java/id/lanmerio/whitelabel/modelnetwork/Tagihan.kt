/*
 * Holds one key-value pair where both strings are non-null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Tagihan(
    val key: String,
    val value: String
)
