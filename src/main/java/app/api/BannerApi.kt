/*
 * Declares the Retrofit endpoints for the app's settings, content, prepaid and postpaid catalog,
 * reports and referrals. Methods returning ApiCall build a call that the caller runs. The suspend
 * methods at the end send an Authorization header, return the Retrofit Response directly and must
 * be called from a coroutine. Every body and answer is an untyped JsonObject that callers read by
 * key.
 */
package app.api

import com.google.gson.JsonObject
import network.ApiCall
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** App content, settings, prepaid purchase and referral requests. Paths are relative to the base URL. */
interface BannerApi {
    /**
     * Same request as upgradeAccount: both are GET setting.
     */
    @GET("setting")
    fun aboutApp(): ApiCall<JsonObject>

    @GET("setting")
    fun upgradeAccount(): ApiCall<JsonObject>

    @GET("care-center")
    fun contactCenter(): ApiCall<JsonObject>

    /** The app's settings: data {name_server, color_theme, icon, logo_header_*, ...}, dataAddon. */
    @GET("asset")
    fun requestAsset(): ApiCall<JsonObject>

    @GET("report-categories")
    fun reportCategories(): ApiCall<JsonObject>

    /** {category, content} */
    @POST("report-categories")
    fun submitReport(@Body body: JsonObject): ApiCall<JsonObject>

    /** info {title, image, content} of a banner. */
    @GET("banner/{id}")
    fun bannerById(@Path("id") id: Number): ApiCall<JsonObject>

    /**
     * id is an Int here, while bannerById takes any Number and writes its string form into the
     * path.
     */
    @GET("info/{id}")
    fun fetchInformation(@Path("id") id: Int): ApiCall<JsonObject>

    /**
     * Same path as getBanner, but without the Authorization header.
     */
    @GET("banner")
    fun fetchDetail(): ApiCall<JsonObject>

    @GET("prabayar/category")
    fun fetchInventory(): ApiCall<JsonObject>

    @GET("pascabayar/category")
    fun fetchSummary(): ApiCall<JsonObject>

    /** {no_pelanggan} */
    @POST("prabayar/inquiry")
    fun inquiryPrabayar(@Body body: JsonObject): ApiCall<JsonObject>

    /** {operator_id}: the products of an operator. */
    @POST("prabayar/product")
    fun submitPayment(@Body body: JsonObject): ApiCall<JsonObject>

    /** The operators for the body's prefix or category. */
    @POST("prabayar/operator")
    fun submitPurchase(@Body body: JsonObject): ApiCall<JsonObject>

    /** type is downline, komisi or withdrawal. */
    @GET("referral/{type}")
    fun fetchList(@Path("type") type: String, @Query("page") page: Int): ApiCall<JsonObject>

    /**
     * Retrofit leaves the header out when authorization is null, so a null sends the request
     * without it.
     */
    @GET("banner")
    suspend fun getBanner(@Header("Authorization") authorization: String?): Response<JsonObject>

    /**
     * Same paths as fetchInventory and fetchSummary, with the header added.
     */
    @GET("prabayar/category")
    suspend fun getPrabayarCategory(@Header("Authorization") authorization: String?): Response<JsonObject>

    @GET("pascabayar/category")
    suspend fun getPascabayarCategory(@Header("Authorization") authorization: String?): Response<JsonObject>

    /** One page of the information list (InfoFetcher: the page BannerViewModel asks for). */
    @GET("info")
    suspend fun getInfo(@Header("Authorization") authorization: String?, @Query("page") page: Int?): Response<JsonObject>

    /**
     * POST with no body; the token sent in the header is the one the server acts on.
     */
    @POST("auth/logout")
    suspend fun logout(@Header("Authorization") authorization: String?): Response<JsonObject>
}
