/*
 * Holds a status flag, a PascabayarCategory list and a nullable message, which callers must check.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponsePascabayarCategory(val status : Boolean,
val message : String?,
val data : List<PascabayarCategory>) {
}
