/*
 * Pairs a nullable status with a nullable Report list named categories, with no message.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseReport (
    val status: Boolean?,
    val categories: ArrayList<Report>?
)
