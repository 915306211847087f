/*
 * Holds a description, a Detail list, a status flag, and price and invoice kept as strings.
 */
package id.lanmerio.whitelabel.modelnetwork

import id.lanmerio.whitelabel.model.Detail

data class ResponseOmniinquiry(val description : String,
val detail : List<Detail>,
val price : String,
val invoice : String,
val status : Boolean) {


}
