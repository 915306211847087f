/*
 * Holds a non-null id, phone and name for either party of a transfer.
 */
package id.lanmerio.whitelabel.modelnetwork

data class TransferSesamaMember (
        val id: Number,
        val phone: String,
        val name: String
)
