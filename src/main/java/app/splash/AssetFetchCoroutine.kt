/*
 * Loads splash-screen data in two dependent stages: an asset request on the IO dispatcher, then a
 * care-center request launched on the fragment's lifecycle scope, but only after the asset body's
 * "status" field is true. Each accepted body is stored as a string under its own key in the
 * "application" shared preferences with a synchronous commit. Any failure is reported through
 * fragment.Q().d as an ErrorMapper result tagged with its endpoint, followed by navigation to
 * login. Failures include a false status, an unsuccessful response or a thrown exception.
 */
package app.splash

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.error.ErrorMapper
import id.lanmerio.whitelabel.R
import id.lanmerio.whitelabel.modelnetwork.ErrorResponse
import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t4.l_2
import t4.r_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * This try covers only the asset stage; the launched care-center coroutine needs its own try
 * because its exceptions are not caught here once launch returns.
 */
internal suspend fun assetFetchCoroutine(fragment: SplashScreenFragment) {
    try {
        val response = withContext(Dispatchers.IO) {
            requestAsset(fragment)
        }
        // A body of another type throws ClassCastException, which the outer catch reports as an
        // asset error.
        val json = response.body() as r_2?
        if (json != null && json.get("status")?.asBoolean == true) {
            // Save assets to SharedPreferences BEFORE anything else
            fragment.I().getSharedPreferences("application", Context.MODE_PRIVATE)
                .edit()
                .putString("assets", json.toString())
                .commit()
            // Now fetch care center
            fragment.lifecycleScope.launch {
                try {
                    val centeResponse = withContext(Dispatchers.IO) {
                        requestCareCenter(fragment)
                    }

                    val jsonCare = centeResponse.body() as r_2?
                    if (jsonCare != null && jsonCare.get("status")?.asBoolean == true) {
                        fragment.I().getSharedPreferences("application", Context.MODE_PRIVATE)
                            .edit()
                            .putString("customerService", jsonCare.toString())
                            .commit()
                        // Reached only when both stages succeed; this path never navigates to
                        // login.
                        fragment.Q().b(fragment.J())
                    } else {
                        // Unlike the asset stage, a missing message falls back to an empty string,
                        // not "Error".
                        val textError = jsonCare?.get("message")?.asString.orEmpty()
                        var finalError = textError
                        // An unsuccessful response carries its message in the error body
                        if (!centeResponse.isSuccessful) {
                            val json: ErrorResponse? =
                                l_2().c(ErrorResponse::class.java, centeResponse.errorBody()?.string())

                            // If the error body yields no message, the message read from the
                            // parsed body (or empty) is kept.
                            finalError = json?.message ?: textError
                        }

                        fragment.Q().d(ErrorMapper.fromMessage(finalError, "get:/care-center"))
                        fragment.findNavController().navigate(R.id.action_splash_to_login)
                    }
                } catch (e: Exception) {
                    fragment.Q().d(ErrorMapper.fromException(e, "get:/care-center"))
                    fragment.findNavController().navigate(R.id.action_splash_to_login)
                }

            }
        } else {
            // A null body with no message reports "Error".
            val textError = json?.get("message")?.asString ?: "Error"
            var finalError = textError
            // An unsuccessful response carries its message in the error body
            if (!response.isSuccessful) {
                val json: ErrorResponse? =
                    l_2().c(ErrorResponse::class.java, response.errorBody()?.string())

                finalError = json?.message ?: textError
            }

            fragment.Q().d(ErrorMapper.fromMessage(finalError, "get:/asset"))
            fragment.findNavController().navigate(R.id.action_splash_to_login)
        }
    } catch (e: Exception) {
        fragment.Q().d(ErrorMapper.fromException(e, "get:/asset"))
        fragment.findNavController().navigate(R.id.action_splash_to_login)
    }
}

/**
 * The coroutine the splash screen launches one second after it shows (FragmentActionRunnable kind
 * 13): runs [assetFetchCoroutine] (fragment), which stores the app assets and the care centre and
 * then starts the customer fetch.
 */
class AssetFetchCoroutine(
    private val fragment: SplashScreenFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; each invoke runs both stages again from the asset
     * request.
     */
    override suspend fun invoke(scope: CoroutineScope) = assetFetchCoroutine(fragment)
}
