/*
 * Holds three paged transaction history lists, Prabayar, Pascabayar and Deposit, and loads them
 * one page at a time. Each load method skips a repeat of the last requested page. It then runs its
 * fetch job on the IO dispatcher, parses the JSON body with Gson into its response model and hands
 * the inner item list to its append method. The append methods either grow the current list in
 * place or replace it, and the set methods follow the same rule. Loading flags wrap each fetch,
 * and has-more flags are cleared before each request and raised only by the response's next page
 * link.
 */
package app.deposit.ui

import androidx.lifecycle.D_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutines.SharedViewModel
import app.error.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.modelnetwork.ResponseHistoryDeposit
import id.lanmerio.whitelabel.modelnetwork.ResponseListHistoryPascabayar
import id.lanmerio.whitelabel.modelnetwork.ResponseListHistoryPrabayar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ViewModel for the transaction history lists: Prabayar, Pascabayar and Deposit.
 *
 * Each list has its own items, loading flag, has-more flag and page cursor.
 * A new page is appended to the current items when both are non-empty,
 * otherwise it replaces them.
 *
 * Loading the page that was last requested for a list returns false without fetching.
 */
class TransactionHistoryViewModel : ViewModel() {

    // ── Prabayar ──────────────────────────────────────────────────────────────
    @JvmField
    val prabayarItems = D_2<ArrayList<Any>>()
    /** prabayarItems, as the history tab and its updaters name it. */
    @JvmField
    val prabayarList = prabayarItems
    /**
     * True only while a Prabayar fetch is running; every exit of loadPrabayarHistory, including
     * the catch, sets it back to false.
     */
    @JvmField
    val prabayarLoading = MutableLiveData(false)
    /**
     * The last requested page for this list. It is null until the first load, which stores 1 when
     * called with a null page, and it is set before the fetch and kept even if the fetch fails.
     */
    @JvmField
    var prabayarPage: Int? = null
    @JvmField
    val prabayarHasMore = MutableLiveData(false)

    // ── Pascabayar ────────────────────────────────────────────────────────────
    @JvmField
    val pascabayarItems = D_2<ArrayList<Any>>()
    /** pascabayarItems, as the history tab and its updaters name it. */
    @JvmField
    val pascabayarList = pascabayarItems
    @JvmField
    val pascabayarLoading = MutableLiveData(false)
    @JvmField
    var pascabayarPage: Int? = null
    @JvmField
    val pascabayarHasMore = MutableLiveData(false)

    // ── Deposit ───────────────────────────────────────────────────────────────
    @JvmField
    val depositItems = D_2<ArrayList<Any>>()
    /** depositItems, as the history tab and its updaters name it. */
    @JvmField
    val depositList = depositItems
    @JvmField
    val depositLoading = MutableLiveData(false)
    @JvmField
    var depositPage: Int? = null
    @JvmField
    val depositHasMore = MutableLiveData(false)

    // ── Prabayar load ─────────────────────────────────────────────────────────

    suspend fun loadPrabayarHistory(
        sharedViewModel: SharedViewModel,
        page: Int?
    ): Boolean {
        // For example, a first call with null stores 1, and a later call with 1 then returns false
        // without fetching. A later call with null still fetches, because 1 != null. Since the
        // page is stored before the request, retrying a failed page with the same number also
        // returns false.
        if (prabayarPage != null && prabayarPage == page) return false
        prabayarPage = page ?: 1
        prabayarHasMore.value = false
        try {
            prabayarLoading.value = true
            val authorization = sharedViewModel.authorization()
            // The fetch job gets this ViewModel along with the shared one and the authorization
            // value. withContext returns to the caller's context afterwards, so the flag and list
            // updates below run there.
            val result = withContext(Dispatchers.IO) {
                FetchPrabayarListJob(sharedViewModel, authorization, this@TransactionHistoryViewModel)
            }
            // A missing body ends the load with the call's success flag, so a successful call with
            // no body still returns true and appends nothing.
            val obj: JsonObject = result.body() ?: return result.isSuccessful.also {
                prabayarLoading.value = false
            }
            val data = obj["data"]
            // The status counts as an error when it is absent or not true. Calling asBoolean on an
            // object, array or JSON null status throws, and that lands in the catch.
            val isError = obj["status"] == null || obj["status"].asBoolean != true
            // Only an error with no object under data stops here. A false status that still
            // carries a data object is parsed and appended like a success.
            if (isError && (data == null || data !is JsonObject)) {
                return result.isSuccessful.also { prabayarLoading.value = false }
            }
            val mapper = Gson()
            val model = mapper.fromJson(obj.toString(), ResponseListHistoryPrabayar::class.java)
            // The page's items go through the append rule, so a page arriving after an empty list
            // replaces it and later pages extend it.
            appendPrabayarItems(model.data.data)
            // Check next_page_url from the raw data node
            if (data != null) {
                // If next_page_url is missing or JSON null, has-more stays false as reset above;
                // any other value marks more pages.
                val next = data.asJsonObject["next_page_url"]
                if (next != null && next !is JsonNull) prabayarHasMore.value = true
            }
            prabayarLoading.value = false
            return result.isSuccessful
        } catch (e: Exception) {
            // The exception is mapped with a method-and-path label and posted through the shared
            // ViewModel, and the result is false whatever the call's status was.
            prabayarLoading.value = false
            sharedViewModel.postError(ErrorMapper.mapError(e, "GET:/transaction/prabayar"))
            return false
        }
    }

    /** The list as a tab sets it before a reload (an empty list clears it). */
    fun setPrabayarList(newData: ArrayList<Any>) = appendPrabayarItems(newData)

    /**
     * Appends in place only when both the current and the new list are non-empty. For example, 10
     * items plus a 5-item page gives 15, while an empty page, or an empty or null current list,
     * makes newData the whole list. The cast needs the caller to pass an ArrayList.
     */
    fun appendPrabayarItems(newData: List<Any>) {
        val current = prabayarItems.value
        if (current != null && current.isNotEmpty() && newData.isNotEmpty()) {
            current.addAll(newData)
            // Assigning the grown list back sets the holder's value again, with the same instance
            // now holding both pages.
            prabayarItems.value = current
        } else {
            prabayarItems.value = newData as ArrayList<Any>
        }
    }

    // ── Pascabayar load ───────────────────────────────────────────────────────

    suspend fun loadPascabayarHistory(
        sharedViewModel: SharedViewModel,
        page: Int?
    ): Boolean {
        // Same page guard as the Prabayar load: a repeat of the stored page returns false, and a
        // null page is stored as 1.
        if (pascabayarPage != null && pascabayarPage == page) return false
        pascabayarPage = page ?: 1
        pascabayarHasMore.value = false
        try {
            pascabayarLoading.value = true
            val authorization = sharedViewModel.authorization()
            val result = withContext(Dispatchers.IO) {
                FetchPascabayarJob(sharedViewModel, authorization, this@TransactionHistoryViewModel)
            }
            val obj: JsonObject = result.body() ?: return result.isSuccessful.also {
                pascabayarLoading.value = false
            }
            val data = obj["data"]
            val isError = obj["status"] == null || obj["status"].asBoolean != true
            // Same rule as the Prabayar load: only an error status with no data object returns
            // early.
            if (isError && (data == null || data !is JsonObject)) {
                return result.isSuccessful.also { pascabayarLoading.value = false }
            }
            val mapper = Gson()
            val model = mapper.fromJson(obj.toString(), ResponseListHistoryPascabayar::class.java)
            appendPascabayarItems(model.data.data)
            if (data != null) {
                val next = data.asJsonObject["next_page_url"]
                // Has-more is raised only by a present, non-null next_page_url, after the reset to
                // false at the start.
                if (next != null && next !is JsonNull) pascabayarHasMore.value = true
            }
            pascabayarLoading.value = false
            return result.isSuccessful
        } catch (e: Exception) {
            pascabayarLoading.value = false
            sharedViewModel.postError(ErrorMapper.mapError(e, "GET:/transaction/pascabayar"))
            return false
        }
    }

    /** The list as a tab sets it before a reload (an empty list clears it). */
    fun setPascabayarList(newData: ArrayList<Any>) = appendPascabayarItems(newData)

    fun appendPascabayarItems(newData: List<Any>) {
        val current = pascabayarItems.value
        if (current != null && current.isNotEmpty() && newData.isNotEmpty()) {
            current.addAll(newData)
            pascabayarItems.value = current
        } else {
            pascabayarItems.value = newData as ArrayList<Any>
        }
    }

    // ── Deposit load ──────────────────────────────────────────────────────────

    suspend fun loadDepositHistory(
        sharedViewModel: SharedViewModel,
        page: Int?
    ): Boolean {
        // Same page guard as the other lists; depositPage is stored before the request and is not
        // rolled back on failure.
        if (depositPage != null && depositPage == page) return false
        depositPage = page ?: 1
        depositHasMore.value = false
        try {
            depositLoading.value = true
            val authorization = sharedViewModel.authorization()
            val result = withContext(Dispatchers.IO) {
                FetchDepositJob(sharedViewModel, authorization, this@TransactionHistoryViewModel)
            }
            val obj: JsonObject = result.body() ?: return result.isSuccessful.also {
                depositLoading.value = false
            }
            val data = obj["data"]
            val isError = obj["status"] == null || obj["status"].asBoolean != true
            if (isError && (data == null || data !is JsonObject)) {
                return result.isSuccessful.also { depositLoading.value = false }
            }
            val mapper = Gson()
            // The Deposit body is parsed into ResponseHistoryDeposit and its nested data list is
            // appended like the other lists.
            val model = mapper.fromJson(obj.toString(), ResponseHistoryDeposit::class.java)
            appendDepositItems(model.data.data)
            if (data != null) {
                val next = data.asJsonObject["next_page_url"]
                if (next != null && next !is JsonNull) depositHasMore.value = true
            }
            depositLoading.value = false
            return result.isSuccessful
        } catch (e: Exception) {
            depositLoading.value = false
            // Deposit errors use their own path label, which differs from the other two lists.
            sharedViewModel.postError(ErrorMapper.mapError(e, "GET:/v2/transaction/deposit"))
            return false
        }
    }

    /** The list as a tab sets it before a reload (an empty list clears it). */
    fun setDepositList(newData: ArrayList<Any>) = appendDepositItems(newData)

    /**
     * Same append rule as the other lists: an in-place append only when both sides are non-empty,
     * otherwise a replacement.
     */
    fun appendDepositItems(newData: List<Any>) {
        val current = depositItems.value
        if (current != null && current.isNotEmpty() && newData.isNotEmpty()) {
            current.addAll(newData)
            depositItems.value = current
        } else {
            depositItems.value = newData as ArrayList<Any>
        }
    }

    /** The lists, as MainActivity's return from a purchase clears them. */
    fun getPrabayarItems() = prabayarItems

    /**
     * Returns the same holder as pascabayarItems and pascabayarList, so a change made through it
     * shows in all three.
     */
    fun getPascabayarItems() = pascabayarItems

    /**
     * The query strings start empty and are not read by this class's own methods. The fetch jobs
     * receive this ViewModel, so these fields are reachable from them.
     */
    @JvmField
    var prabayarQuery: String = ""

    @JvmField
    var pascabayarQuery: String = ""

    @JvmField
    var depositQuery: String = ""
}
