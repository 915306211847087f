/*
 * Holds the text of one printed receipt. The SN label and the footer, uppercased with Locale.ROOT,
 * have defaults, and only sn can be reassigned.
 */
package id.lanmerio.whitelabel.view.print

import java.util.Locale

data class DataPrint(
    val name: String,
    val datetime: String,
    val title: String,
    val printHead: String,
    val printBody: String,
    val snLabel: String = "SN/TOKEN/NO.REF",
    var sn: String,
    val footer: String = "harap simpan struk ini sebagai \ntanda bukti pembayaran yang sah.".uppercase(Locale.ROOT),
    val footerResponse: String,
)
