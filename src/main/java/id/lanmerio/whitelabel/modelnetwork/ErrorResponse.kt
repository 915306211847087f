/*
 * Pairs a nullable status flag with a nullable message and carries no payload field.
 */
package id.lanmerio.whitelabel.modelnetwork

data class ErrorResponse (
        val status:Boolean?,
        val message:String?)
