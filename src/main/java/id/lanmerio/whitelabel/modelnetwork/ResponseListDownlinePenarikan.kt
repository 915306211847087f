/*
 * Holds a status flag, a message and one ListDownlinePenarikan payload; the data class gives
 * field-wise equals and copy.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseListDownlinePenarikan (val status : Boolean,
                                        val message : String,
                                        val data : ListDownlinePenarikan) {


}
