/*
 * Pairs a title with a mutable list of Account values.
 */
package id.lanmerio.whitelabel.model

data class ListAccount (
        val title:String,
        val account: ArrayList<Account>
){
}
