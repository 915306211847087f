/*
 * Holds one transfer record, where every field but from_customer may be null, and nominal is text
 * while fee and total are numbers.
 */
package id.lanmerio.whitelabel.modelnetwork

data class TransferSesamaDetail (
        val id_transaction : String?,
        val time: String?,
        val transfer_method: String?,
        val from_customer: TransferSesamaMember,
        val to_customer: TransferSesamaMember?,
        val nominal: String?,
        val fee: Number?,
        val status: String?,
        val total: Number?,
)
