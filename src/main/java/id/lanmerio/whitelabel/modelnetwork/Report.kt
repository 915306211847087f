/*
 * Pairs a key with a label, and either one may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Report(
    val key: String?,
    val label: String?
)
