/*
 * Every payload has the same three keys, so a screen reads it the same way whatever built it.
 * Failed requests go through map and server messages through parse; the other four methods only
 * forward to these two.
 */
package app.error

import org.json.JSONObject

/**
 * Builds the error payload the screens show through SharedViewModel.postError/showError/
 * handleError/onError: a JSONObject with "title", "message" and "additionalMessage".
 * endpoint is the caller's label for the request, "VERB:/path".
 */
object ErrorMapper {
    /** The payload for a failed request: the error's message as title, the endpoint as message. */
    @JvmStatic
    fun map(error: Throwable, endpoint: String): JSONObject =
        payload(error.message ?: error.javaClass.simpleName, endpoint, error.javaClass.name)

    @JvmStatic
    fun mapError(error: Throwable, endpoint: String): JSONObject = map(error, endpoint)

    @JvmStatic
    fun fromException(error: Throwable, endpoint: String): JSONObject = map(error, endpoint)

    /**
     * The payload for a message the server sent: the message as title (so a caller can test for
     * "Unauthenticated."), the second argument as message.
     */
    @JvmStatic
    @JvmOverloads
    fun parse(message: String?, default: String = ""): JSONObject = payload(message.orEmpty(), default, "")

    /**
     * parse(null, endpoint) gives an empty title and the endpoint as message; additionalMessage is
     * always empty on this path.
     */
    @JvmStatic
    fun fromMessage(message: String?, endpoint: String): JSONObject = parse(message, endpoint)

    @JvmStatic
    fun errorJson(message: String?, default: String): JSONObject = parse(message, default)

    /**
     * Example: map(IOException("timeout"), "GET:/banner") gives title "timeout", message
     * "GET:/banner" and additionalMessage "java.io.IOException"; with no message, the title falls
     * back to "IOException".
     */
    private fun payload(title: String, message: String, additionalMessage: String): JSONObject {
        val json = JSONObject()
        json.put("title", title)
        json.put("message", message)
        json.put("additionalMessage", additionalMessage)
        return json
    }
}
