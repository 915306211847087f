/*
 * Holds a status flag, a message and one ListDownlineKomisi payload; the data class gives
 * field-wise equals and copy.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseListDownlineKomisi (val status : Boolean,
                                         val message : String,
                                         val data : ListDownlineKomisi) {


}
