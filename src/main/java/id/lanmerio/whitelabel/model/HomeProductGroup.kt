/*
 * Groups HomeProduct items under one category and Int page; equality follows the list's current
 * contents.
 */
package id.lanmerio.whitelabel.model

data class HomeProductGroup (
    val category:String,
    val list:ArrayList<HomeProduct>,
    val page:Int
) {
}
