/*
 * Carries a type string and an Int id, and neither field accepts null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class FCMNotif (
    val type:String,
    val id:Int)
