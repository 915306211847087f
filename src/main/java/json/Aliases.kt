// Stands for Gson's JsonObject under the json names Kotlin files import.
package json

/**
 * Both names are the same JsonObject type, so values pass between them without conversion.
 */
typealias JsonRecord = com.google.gson.JsonObject

typealias JsonTree = com.google.gson.JsonObject
