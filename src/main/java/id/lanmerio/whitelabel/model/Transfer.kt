/*
 * Describes one entry with Int nevigation and image values; active is false unless given.
 */
package id.lanmerio.whitelabel.model

data class Transfer(
        val nevigation: Int,
        val image: Int,
        val name:String?,
        val active:Boolean = false


)
