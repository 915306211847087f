/*
 * Builds Retrofit services for the API server and holds small shared helpers. Every create copies
 * one lazily made OkHttpClient, adds an interceptor that sets headers on each request, and builds
 * a fresh Retrofit with the shared Gson converter and ApiCallAdapterFactory, so services can
 * return ApiCall. The other helpers concatenate strings, inflate layouts, and look up the
 * view-model store, extras and factory of a fragment's activity.
 */
package network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import api.AccountApi
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Static helpers the app code shares: the Retrofit services for the API server, and small
 * string, layout and view-model helpers.
 */
object ApiFactory {
    /**
     * Built once, on first use, under lazy's default synchronized mode; each newBuilder copy
     * shares its connection pool and dispatcher.
     */
    private val baseClient: OkHttpClient by lazy { OkHttpClient() }
    /**
     * One Gson, with default settings, serves the bodies of every service.
     */
    private val converterFactory: GsonConverterFactory by lazy { GsonConverterFactory.create(Gson()) }

    /**
     * A service of [clazz] for the server at [context] (the base URL, ending in "/"). [token] is
     * sent as the Authorization header ("Bearer ..."; null sends none). [withApiKey] asks for JSON
     * answers (Accept: application/json); the verification upload turns it off. [message] is the
     * text of the failure should Retrofit give no service.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> create(
        context: String?,
        token: String?,
        withApiKey: Boolean,
        clazz: Class<T>,
        message: String = "create(...)",
    ): T {
        val client = baseClient.newBuilder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The token is sent exactly as given, so callers include any scheme prefix
                // themselves; header() replaces an Authorization the service method set.
                if (token != null) {
                    request.header("Authorization", token)
                }
                if (withApiKey) {
                    // With withApiKey false no Accept header is added here, leaving whatever the
                    // service method declares.
                    request.header("Accept", "application/json")
                }
                chain.proceed(request.build())
            }
            .build()
        // Retrofit rejects an empty or malformed base URL and one that does not end in "/"; a null
        // context becomes empty and fails here with IllegalArgumentException.
        val retrofit = Retrofit.Builder()
            .baseUrl(context.orEmpty())
            .client(client)
            .addCallAdapterFactory(ApiCallAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
        // Retrofit's create throws if clazz is not an interface; checkNotNull adds an
        // IllegalStateException carrying message for a null result.
        return checkNotNull(retrofit.create(clazz)) { message }
    }

    /**
     * createService and createApi forward their arguments unchanged, so they build identical
     * services.
     */
    @JvmStatic
    fun <T> createService(context: String?, token: String?, withApiKey: Boolean, clazz: Class<T>, message: String): T =
        create(context, token, withApiKey, clazz, message)

    @JvmStatic
    fun <T> createApi(context: String?, token: String?, withApiKey: Boolean, clazz: Class<T>, message: String): T =
        create(context, token, withApiKey, clazz, message)

    /**
     * The AccountApi for [baseUrl] with the given authorization. [defaults] is the default-argument
     * mask of the original call; the defaults it stands for are the values used here.
     */
    @JvmStatic
    fun create(context: Context, baseUrl: String?, authorization: String?, defaults: Int): AccountApi =
        create(baseUrl, authorization, true, AccountApi::class.java)

    /**
     * LayoutInflater comes from the parent's context; with attachToRoot true the returned view is
     * root, not the inflated layout.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean, message: String): View =
        checkNotNull(LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)) { message }

    /**
     * Null parts print as "null": concat("a", null, "c") gives "anullc"; no separator is added, so
     * buildUrl("a/", "b/", "c") gives "a/b/c".
     */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    @JvmStatic
    fun join(first: String?, second: String?, third: String?): String = concat(first, second, third)

    @JvmStatic
    fun wrapScript(first: String?, second: String?, third: String?): String = concat(first, second, third)

    @JvmStatic
    fun buildUrl(base: String?, path: String?, name: String?): String = concat(base, path, name)

    @JvmStatic
    fun buildCategoryUrl(base: String?, path: String?, name: String?): String = concat(base, path, name)

    @JvmStatic
    fun buildImageUrl(base: String?, path: String?, name: String?): String = concat(base, path, name)

    @JvmStatic
    fun mask(first: String?, second: String?, third: String?): String = concat(first, second, third)

    /** The view-model store of the fragment's activity. */
    @JvmStatic
    fun viewModelStore(message: String, fragment: Fragment): ViewModelStore =
        checkNotNull(fragment.requireActivity().viewModelStore) { message }

    /**
     * What the activity gives a view model at creation besides its factory. This lifecycle
     * version has no CreationExtras type; the arguments such extras carry are the activity's
     * intent extras, and those are what this returns.
     */
    @JvmStatic
    fun creationExtras(message: String, fragment: Fragment): Any? = fragment.requireActivity().intent?.extras

    /** The default view-model factory of the fragment's activity. */
    @JvmStatic
    fun viewModelFactory(message: String, fragment: Fragment): ViewModelProvider.Factory =
        checkNotNull(fragment.requireActivity().defaultViewModelProviderFactory) { message }

    /**
     * The require and activity variants forward to the three lookups above; all resolve against
     * the fragment's activity, so their view models outlive the fragment and are shared with its
     * siblings.
     */
    @JvmStatic
    fun requireViewModelStore(message: String, fragment: Fragment): ViewModelStore = viewModelStore(message, fragment)

    @JvmStatic
    fun requireCreationExtras(message: String, fragment: Fragment): Any? = creationExtras(message, fragment)

    @JvmStatic
    fun requireViewModelFactory(message: String, fragment: Fragment): ViewModelProvider.Factory =
        viewModelFactory(message, fragment)

    @JvmStatic
    fun activityViewModelStore(message: String, fragment: Fragment): ViewModelStore = viewModelStore(message, fragment)

    @JvmStatic
    fun activityCreationExtras(message: String, fragment: Fragment): Any? = creationExtras(message, fragment)

    @JvmStatic
    fun activityViewModelFactory(message: String, fragment: Fragment): ViewModelProvider.Factory =
        viewModelFactory(message, fragment)
}

/** Lets the API interfaces return [ApiCall]: each Retrofit call is wrapped in one. */
private object ApiCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Only ApiCall<...> return types are claimed; any other type returns null so Retrofit tries
     * its built-in adapters, and a raw ApiCall without a type argument is declined too.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != ApiCall::class.java || returnType !is ParameterizedType) {
            return null
        }
        // The first type argument is the body type the Gson converter parses into: ApiCall<Foo>
        // and ApiCall<? extends Foo> both give Foo.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any?, ApiCall<Any?>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any?>): ApiCall<Any?> = RetrofitApiCall(call)
        }
    }
}

private class RetrofitApiCall<T>(private val call: Call<T>) : ApiCall<T> {
    override fun execute(): Response<T> = call.execute()

    override fun enqueue(callback: Callback<T>) = call.enqueue(callback)

    override fun isExecuted(): Boolean = call.isExecuted

    override fun cancel() = call.cancel()

    override fun isCanceled(): Boolean = call.isCanceled

    /**
     * clone wraps the copy again so it stays an ApiCall; a Retrofit call runs only once, and clone
     * is the way to repeat it.
     */
    override fun clone(): Call<T> = RetrofitApiCall(call.clone())

    override fun request(): Request = call.request()

    override fun timeout(): Timeout = call.timeout()
}
