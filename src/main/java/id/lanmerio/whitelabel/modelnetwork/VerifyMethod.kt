/*
 * Pairs a non-null numeric id with a non-null name.
 */
package id.lanmerio.whitelabel.modelnetwork

data class VerifyMethod (
        val id: Number,
        val name: String
)
