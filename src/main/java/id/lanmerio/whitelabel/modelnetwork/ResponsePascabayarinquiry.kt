/*
 * Pairs a status flag with one Pascabayarinquiry payload and has no message field.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponsePascabayarinquiry(val data : Pascabayarinquiry,
                                   val status : Boolean) {


}
