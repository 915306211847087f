/*
 * Loads one page of info entries for the BannerViewModel: start launches run in the view model's
 * scope, and run raises the loading flag, requests the page in viewModel.page, stores the parsed
 * list and records whether another page exists.
 */
package app.mainmenu.actions

import app.coroutines.SharedViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import app.error.ErrorMapper
import id.lanmerio.whitelabel.modelnetwork.ListInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object InfoFetcher {
    /** Runs run(session, viewModel) in the view model's scope (BannerViewModel.load starts it). */
    @JvmStatic
    fun start(session: SharedViewModel, viewModel: BannerViewModel) {
        viewModel.viewModelScope.launch { run(session, viewModel) }
    }

    suspend fun run(session: SharedViewModel, viewModel: BannerViewModel) {
        try {
            viewModel.isLoading.l(true)
            val token = session.authorization()
            val response = kotlinx.coroutines.withContext(y5.B_2.b) { session.api.getInfo(token, viewModel.page) }
            val json = response.body()?.get("data")

            // A non-array data field returns silently; isLoading is cleared in finally.
            if (json !is JsonArray) return
            val data = response.body()?.toString() ?: return
            val listInfo = Gson().fromJson(data, ListInfo::class.java) as ListInfo
            viewModel.setInfoList(listInfo.data)
            viewModel.isLoading.l(false)

            // hasNextPage is only set to true here; an absent or JSON-null next_page_url leaves it
            // as it was.
            val nextPage = response.body()?.get("next_page_url")
            if (nextPage != null && nextPage !is JsonNull) {
                viewModel.hasNextPage.l(true)
            }
        } catch (exception: Exception) {
            // Network, parse and cast failures all land here and are reported under get:/info.
            session.postError(ErrorMapper.fromException(exception, "get:/info"))
        } finally {
            // Runs after the early returns too, so the flag is cleared on those paths.
            viewModel.isLoading.l(false)
        }
    }
}
