/*
 * Fetches a deposit invoice for printing and exposes the result through LiveData. getDataPrint
 * first marks the loader busy, runs the request on the IO dispatcher, then back on the main thread
 * parses a successful body into ResponseJson, builds a title and a column-aligned body with
 * formatBody, and publishes a DataPrint. A false status, an HTTP error or an exception each ends
 * in an error DataLoader instead.
 */
package id.lanmerio.whitelabel.view.print

import network.ApiFactory
import app.api.DepositApi
import app.ui2.da_baseURL
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import id.lanmerio.whitelabel.modelnetwork.DefaultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t4.Gson
import t4.JsonObject

class PrintViewModel : ViewModel() {
    private val _loader = MutableLiveData<DataLoader>()
    private val _dataPrint = MutableLiveData<DataPrint>()

    val loader: LiveData<DataLoader>
        get() = _loader

    /**
     * authorization builds its header from this property; getDataPrint uses its own token
     * parameter instead.
     */
    var token: String? = null
    fun authorization(): String {
        return "Bearer $token"
    }

    fun updateDataPrint(newData: DataPrint){
        _dataPrint.value = newData
    }
    val dataPrint: LiveData<DataPrint>
        get() = _dataPrint
    fun updateLoader(newData: DataLoader){
        _loader.value = newData
    }
    /**
     * Assigned only after a response with a true status, so reading it earlier throws.
     */
    lateinit var resDataPrint: ResponseJson

    fun getDataPrint(context: Context, token: String, product: String, id: String){
        viewModelScope.launch {
            try {
                // Set on the main thread before the request so observers show loading;
                // LiveData.value must not be set from the IO block.
                updateLoader(DataLoader(true, null, null, ""))
                val response = withContext(Dispatchers.IO) {
                    val api = ApiFactory.create(
                        context = context.da_baseURL(),
                        token = "Bearer $token",
                        true,
                        clazz = DepositApi::class.java
                    )
                    api.deposit_invoice(
                        transaction_code = product,
                        method = id
                    ).execute()
                }

                val body = response.body()
                // A non-null body whose status is missing or false goes to the error branch.
                if (body != null && body.get("status")?.asBoolean == true) {
                    updateLoader(DataLoader(false, null, null, ""))
                    val json = Gson()
                    val jsonAsString = body.toString()
                    resDataPrint = json.fromJson(jsonAsString, ResponseJson::class.java)
                    val title_component = resDataPrint.detail.name
                    val title_issue = resDataPrint.detail.title
                    val date_time = resDataPrint.detail.datetime
                    val footer_ = resDataPrint.detail.footer
                    // For name "X", datetime "D" and title "T" this yields "** X **\nD\n\nT".
                    val title = "** $title_component **\n$date_time\n\n$title_issue"
                    val body_ = formatBody(resDataPrint.detail.data)
                    val sn = resDataPrint.detail.sn
                    updateDataPrint(DataPrint(title_component, date_time, title_issue, title, body_, sn = sn, footerResponse = footer_.uppercase()))
                }else{
                    // The body's message is kept unless the HTTP call failed, where the error
                    // body's message replaces it, or an empty string if that parses to null.
                    var message = body?.get("message")?.asString ?: ""
                    if (!response.raw().isSuccessful) {
                        val errorBody = response.errorBody()?.string()
                        val gson = Gson()
                        val defaultResponse = gson.fromJson(errorBody, DefaultResponse::class.java)
                        message = defaultResponse?.message ?: ""
                    }
                    updateLoader(DataLoader(false, "Gagal", message, "error"))
                }
            }catch (e: Exception){
                // Any exception, including a body lacking the detail fields, ends here.
                updateLoader(DataLoader(false, "Gagal", e.message ?: "Error", "error"))
            }

        }
    }

    // Lays out the key/value pairs in aligned columns, wrapping values into chunks of 20 characters.
    private fun formatBody(rawBody: JsonObject): String {
        var body_ = ""
        var index: Int = 0

        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map = gson.fromJson<Map<String, String>>(rawBody, type)

        var rawTextH1 = 0
        var rawTxtArea = 20

        // First pass finds the longest key, which sets the label column width, and counts the
        // entries.
        for (entry in map.entries) {
            val h1 = entry.key.length
            if (rawTextH1 < h1) rawTextH1 = h1
            index++
        }
        // Kept so that no newline follows the last entry.
        var nrIndex: Int = index
        index = 0

        for (entry in map.entries) {
            index++
            val h1 = entry.key
            val h2 = entry.value.trim()
            // Number of whole 20-character chunks; values shorter than 20 stay on one line.
            val needSplit = h2.length / rawTxtArea

            var strSplit: String
            var idx: Int = 0

            if (needSplit < 1) {
                // With a longest key of 6, key "SN" gives "SN     : value".
                body_ += String.format("%1$-" + rawTextH1 + "s %2$-1s %3\$s", h1, ":", h2)
            } else {
                var cntSplit = 0

                while (cntSplit <= needSplit) {
                    idx = cntSplit * rawTxtArea
                    var lmt = idx + rawTxtArea

                    // The last pass takes the rest of the value. A 45-character value gives chunks
                    // 0–20, 20–40 and 40–45; an exact 20 gives an empty final chunk, skipped
                    // below.
                    if (cntSplit == needSplit) {
                        lmt = h2.length
                    } else if (lmt > h2.length) {
                        lmt = h2.length - idx
                    }

                    strSplit = h2.substring(idx, lmt)
                    strSplit = strSplit.trim()

                    if (cntSplit > 0 && strSplit.length > 0) {
                        // Continuation chunks get blank label and colon columns so they line up
                        // under the first chunk.
                        body_ += "\n" + String.format("%1$-" + rawTextH1 + "s %2$-1s %3$-" + strSplit.length + "s", " ", " ", strSplit)
                    } else if (strSplit.length > 0) {
                        body_ += String.format("%1$-" + rawTextH1 + "s %2$-1s %3$-" + strSplit.length + "s", h1, ":", strSplit)
                    }

                    cntSplit += 1
                }
            }

            if (index != nrIndex) body_ += "\n"
        }
        return body_
    }
}
