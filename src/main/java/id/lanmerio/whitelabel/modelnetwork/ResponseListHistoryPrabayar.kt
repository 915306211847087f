/*
 * Holds a status flag, a message and one ListHistoryPrabayar payload; the data class gives
 * field-wise equals and copy.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseListHistoryPrabayar (val status : Boolean,
                                        val message : String,
                                        val data : ListHistoryPrabayar) {


}
