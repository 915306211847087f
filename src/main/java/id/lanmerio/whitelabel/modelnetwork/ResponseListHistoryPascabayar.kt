/*
 * Holds a status flag, a message and one ListHistoryPascabayar payload, with value-based equality.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseListHistoryPascabayar (val status : Boolean,
val message : String,
val data : ListHistoryPascabayar) {


}
