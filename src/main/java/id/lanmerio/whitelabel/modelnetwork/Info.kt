/*
 * Holds one info entry in which id, content and title are required and every other field is
 * nullable. id, created_by and updated_by are typed as Number, so they need converting before any
 * Int-specific use.
 */
package id.lanmerio.whitelabel.modelnetwork

data class Info (
        val id:Number,
        val content:String,
        val created_at:String?,
        val created_by:Number?,
        val image:String?,
        val title:String,
        val updated_at: String?,
        val updated_by: Number?)
