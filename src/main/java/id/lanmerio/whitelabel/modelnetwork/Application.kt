/*
 * Combines a status flag with an ApplicationData and an ApplicationAddOn, none of which may be
 * null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Application(
    val status: Boolean,
    val data: ApplicationData,
    val dataAddon: ApplicationAddOn
)
