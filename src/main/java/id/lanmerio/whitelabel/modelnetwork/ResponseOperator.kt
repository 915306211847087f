/*
 * Holds a status flag and message; the Operator list is nullable, so callers must handle null.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponseOperator (val status : Boolean,
                             val message : String,
                             val data : List<Operator>?
) {


}
