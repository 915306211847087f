/*
 * Bundles a status flag, a message and an r_2 payload, and any of the three may be null.
 */
package id.lanmerio.whitelabel.modelnetwork

import t4.r_2

data class DefaultResponse(
        val status: Boolean?,
        val message:String?,
        val data:r_2?)
