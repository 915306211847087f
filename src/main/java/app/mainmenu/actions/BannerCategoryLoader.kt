package app.mainmenu.actions

import app.coroutines.SharedViewModel
import com.google.gson.Gson
import app.error.ErrorMapper
import id.lanmerio.whitelabel.modelnetwork.ResponseBanner
import id.lanmerio.whitelabel.modelnetwork.ResponsePascabayarCategory
import id.lanmerio.whitelabel.modelnetwork.ResponsePrabayarCategory

object BannerCategoryLoader {
    suspend fun run(session: SharedViewModel, viewModel: BannerViewModel) {
        // Endpoint of the request in progress, reported on failure
        var method = "get:/banner"
        try {
            val token = session.authorization()

            val responseBanner = kotlinx.coroutines.withContext(y5.B_2.b) {
                session.api.getBanner(token)
            }
            // A null body becomes the text "null", which Gson parses to null and the cast rejects,
            // ending in the catch.
            val banner = Gson().fromJson(
                responseBanner.body().toString(),
                ResponseBanner::class.java
            ) as ResponseBanner
            // Each result is published before the next request, so earlier data stays shown if a
            // later call fails.
            viewModel.banners.l(banner.getData())

            method = "get:/prabayar/category"
            // The three requests run one after another with the same token; a failure skips the
            // remaining ones.
            val responsePrabayar = kotlinx.coroutines.withContext(y5.B_2.b) {
                session.api.getPrabayarCategory(token)
            }
            val prabayar = Gson().fromJson(
                responsePrabayar.body().toString(),
                ResponsePrabayarCategory::class.java
            ) as ResponsePrabayarCategory
            viewModel.setPrabayarCategories(prabayar.getData())

            method = "get:/pascabayar/category"
            val responsePascabayar = kotlinx.coroutines.withContext(y5.B_2.b) {
                session.api.getPascabayarCategory(token)
            }
            val pascabayar = Gson().fromJson(
                responsePascabayar.body().toString(),
                ResponsePascabayarCategory::class.java
            ) as ResponsePascabayarCategory
            viewModel.setPascabayarCategories(pascabayar.getData())
        } catch (e: Exception) {
            session.postError(ErrorMapper.fromException(e, method))
        }
    }
}
