/*
 * Fetches the banner list, then the prabayar categories, then the pascabayar categories, one after
 * another with one authorization token, and passes each parsed result to the BannerViewModel. The
 * object is itself a suspending block taking a CoroutineScope, so a caller can launch it directly.
 * invoke forwards to run with the stored session and view model, and the three-argument
 * constructor drops its continuation argument. A failure at any step stops the chain and is posted
 * through the session.
 */
package app.mainmenu.actions

import app.coroutines.SharedViewModel
import com.google.gson.Gson
import app.error.ErrorMapper
import id.lanmerio.whitelabel.modelnetwork.ResponseBanner
import id.lanmerio.whitelabel.modelnetwork.ResponsePascabayarCategory
import id.lanmerio.whitelabel.modelnetwork.ResponsePrabayarCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BannerCategoryLoader(private val session: SharedViewModel, private val viewModel: BannerViewModel) : suspend (CoroutineScope) -> Unit {
    /** As HomeFragment and its refresh build it, to launch it as a coroutine block: (session, view model, null). */
    constructor(
        session: SharedViewModel,
        viewModel: BannerViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(session, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run(session, viewModel)

    suspend fun run(session: SharedViewModel, viewModel: BannerViewModel) {
        // Endpoint of the request in progress, reported on failure
        var method = "get:/banner"
        try {
            // The token is read once and reused for all three requests.
            val token = session.authorization()

            val responseBanner = kotlinx.coroutines.withContext(y5.B_2.b) {
                session.api.getBanner(token)
            }
            val banner = Gson().fromJson(
                responseBanner.body().toString(),
                ResponseBanner::class.java
            ) as ResponseBanner
            viewModel.banners.l(banner.data)

            // method is set before each request so the catch names the step that failed; for
            // example, a failure while parsing the prabayar response reports
            // get:/prabayar/category, and the pascabayar request is never made.
            method = "get:/prabayar/category"
            val responsePrabayar = kotlinx.coroutines.withContext(y5.B_2.b) {
                session.api.getPrabayarCategory(token)
            }
            val prabayar = Gson().fromJson(
                responsePrabayar.body().toString(),
                ResponsePrabayarCategory::class.java
            ) as ResponsePrabayarCategory
            viewModel.setPrabayarCategories(prabayar.data)

            method = "get:/pascabayar/category"
            val responsePascabayar = kotlinx.coroutines.withContext(y5.B_2.b) {
                session.api.getPascabayarCategory(token)
            }
            val pascabayar = Gson().fromJson(
                responsePascabayar.body().toString(),
                ResponsePascabayarCategory::class.java
            ) as ResponsePascabayarCategory
            viewModel.setPascabayarCategories(pascabayar.data)
        } catch (e: Exception) {
            session.postError(ErrorMapper.fromException(e, method))
        }
    }
}
