// Stands for Gson's annotations under the u4 name Kotlin files import.
package u4

typealias b_2 = com.google.gson.annotations.SerializedName
