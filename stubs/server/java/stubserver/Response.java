// Part of the replacement of the app's API server (see stubs/README.md): one HTTP answer.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A status code with a JSON body, or bytes with their content type. */
public final class Response {
    public final int code;
    public final String contentType;
    public final byte[] body;

    private Response(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response json(int code, Object value) {
        return new Response(code, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    public static Response html(String html) {
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** 200 {"status":true,"message":..,"data":..} (data left out when null). */
    public static Response ok(String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", Boolean.TRUE);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return json(200, body);
    }

    /** 200 with status true and the given extra top-level fields. */
    public static Response okWith(String message, Object... keysAndValues) {
        return okWith(message, Json.obj(keysAndValues));
    }

    /** As okWith(message, keysAndValues...), the fields given as a map. */
    public static Response okWith(String message, Map<String, Object> fields) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", Boolean.TRUE);
        body.put("message", message);
        body.putAll(fields);
        return json(200, body);
    }

    /**
     * A failure: {"status":false,"message":..,"errors":{}}; errors is always an object, because
     * the app's field-error readers parse it unconditionally.
     */
    public static Response fail(int code, String message) {
        return json(code, Json.obj("status", Boolean.FALSE, "message", message, "errors", new LinkedHashMap<>()));
    }

    /**
     * A failure whose data object carries a description, read by the postpaid screens
     * (DefaultResponse.data.description).
     */
    public static Response failWithDescription(int code, String message, String description) {
        return json(code, Json.obj("status", Boolean.FALSE, "message", message, "errors", new LinkedHashMap<>(),
                "data", Json.obj("description", description)));
    }

    /** 422 with field errors, each a list of messages: {"errors":{"pin":["PIN salah"]}}. */
    public static Response invalid(Map<String, Object> errors) {
        String first = "Data yang diberikan tidak valid.";
        for (Object v : errors.values()) {
            if (v instanceof Iterable) {
                for (Object m : (Iterable<?>) v) {
                    first = String.valueOf(m);
                    break;
                }
            }
            break;
        }
        return json(422, Json.obj("status", Boolean.FALSE, "message", first, "errors", errors));
    }

    /** 401 {"message":"Unauthenticated."}: the text the app compares to log the user out. */
    public static Response unauthenticated() {
        return json(401, Json.obj("status", Boolean.FALSE, "message", "Unauthenticated."));
    }
}
