// Stands for retrofit2.Response's own fields, which the request code reads as properties: body, rawResponse (also named response) and errorBody.
package network

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * This is null for an unsuccessful response, whose payload is read through errorBody instead.
 */
val <T> Response<T>.body: T?
    get() = body()

/**
 * rawResponse and response both return raw(), so either name gives the same okhttp3.Response.
 */
val Response<*>.rawResponse: okhttp3.Response
    get() = raw()

val Response<*>.response: okhttp3.Response
    get() = raw()

val Response<*>.errorBody: ResponseBody?
    get() = errorBody()
