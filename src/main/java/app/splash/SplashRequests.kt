/*
 * Both calls reach the API through the fragment's shared view model and use Retrofit's blocking
 * execute(). An HTTP error status still comes back as a Response, while a failed connection throws
 * IOException.
 */
package app.splash

import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment
import retrofit2.Response

/*
 * What the splash screen loads before anything else, run on the calling thread: the app's
 * settings and its customer-service contacts.
 */

fun requestAsset(fragment: SplashScreenFragment): Response<JsonObject> =
    fragment.getSharedViewModel().api.requestAsset().execute()

fun requestCareCenter(fragment: SplashScreenFragment): Response<JsonObject> =
    fragment.getSharedViewModel().api.contactCenter().execute()
