/*
 * Immutable pascabayar inquiry result; only detail is nullable, and biaya_admin, jumlah_tagihan
 * and total_tagihan are Strings while fee, cashback and total_bayar are Number.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Pascabayarinquiry(
    val biaya_admin: String,
    val cashback: Number,
    val description: String,
    val detail: List<Tagihan>?,
    val fee: Number,
    val invoice: Number,
    val jumlah_tagihan: String,
    val nama_pelanggan: String,
    val no_pelanggan: String,
    val periode: String,
    val total_bayar: Number,
    val total_tagihan: String
)
