package util

import app.error.ErrorMapper
import org.json.JSONObject

/** The error payload for a failed request, as ErrorMapper.map builds it. */
fun errorEvent(error: Throwable, endpoint: String): JSONObject = ErrorMapper.map(error, endpoint)
