package app.splash

import app.api.BannerApi
import com.google.gson.JsonObject
import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment
import network.ApiFactory
import retrofit2.Response

/*
 * What the splash screen loads before anything else, run on the calling thread: the app's
 * settings and its customer-service contacts.
 */

fun requestAsset(fragment: SplashScreenFragment): Response<JsonObject> =
    bannerApi(fragment).requestAsset().execute()

fun requestCareCenter(fragment: SplashScreenFragment): Response<JsonObject> =
    bannerApi(fragment).contactCenter().execute()

private fun bannerApi(fragment: SplashScreenFragment): BannerApi =
    ApiFactory.create(fragment.getSharedViewModel().baseUrl, null, true, BannerApi::class.java)
