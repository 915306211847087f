/*
 * Holds a status flag, a message and one ListDownline payload, with value-based equality.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseListDownline (val status : Boolean,
val message : String,
val data :ListDownline) {


}
