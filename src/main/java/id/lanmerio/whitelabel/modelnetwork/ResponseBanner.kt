/*
 * Carries status, message and a DataBanner list, and none of the three may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseBanner(
    val status: Boolean,
    val message: String,
    val data: List<DataBanner>
)
