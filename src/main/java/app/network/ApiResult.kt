package app.network

import com.google.gson.JsonObject
import retrofit2.Response

/** The answer of an API request, with a JSON body. */
typealias ApiResult = Response<JsonObject>
