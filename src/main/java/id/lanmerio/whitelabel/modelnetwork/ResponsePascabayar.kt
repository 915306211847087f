/*
 * Holds a status flag, a Pascabayar list and a nullable message, which callers must check.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ResponsePascabayar (val status : Boolean,
val message : String?,
val data : List<Pascabayar>) {


}
