// Stands for Gson's own classes under the t4 names Kotlin files import (Java files name the real classes).
package t4

/**
 * r_2 and JsonObject name the same class, so values pass between them freely.
 */
typealias r_2 = com.google.gson.JsonObject

typealias JsonObject = com.google.gson.JsonObject

typealias Gson = com.google.gson.Gson
