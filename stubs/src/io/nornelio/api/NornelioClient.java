// Replaces the feature-flag service's client (io.nornelio.api.NornelioClient), missing from the
// in-tree io.nornelio package: only the members the app calls. It asks the API server replacement
// (stubs/server) for a flag: GET <url>flags/<key> -> {"key":..,"value":true|false}.
package io.nornelio.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.nornelio.api.error.Error;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A client of the flag service at one base URL: the system property {@code whitelabel.server}
 * when it is set (the API server replacement serves the flags), else the URL given to the builder.
 */
public final class NornelioClient {
    private static final int TIMEOUT_MS = 5000;

    private final String url;

    private NornelioClient(String url) {
        this.url = url;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The base URL requests go to, with a trailing slash. */
    private String baseUrl() {
        String server = System.getProperty("whitelabel.server");
        String base = server != null && !server.isEmpty() ? server : url;
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * The boolean value of a flag. An answer other than 200, or one without a boolean "value",
     * throws {@link Error} with the HTTP code (0 when the service could not be reached) and the
     * service's message.
     */
    public boolean getBooleanValue(String key) throws Error {
        HttpURLConnection connection = null;
        try {
            URL flagUrl = new URL(baseUrl() + "flags/" + URLEncoder.encode(key, "UTF-8"));
            connection = (HttpURLConnection) flagUrl.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = stream == null ? "" : read(stream);
            JsonObject json = parse(body);
            if (code != HttpURLConnection.HTTP_OK) {
                String message = json != null && json.has("message") && json.get("message").isJsonPrimitive()
                        ? json.get("message").getAsString() : "HTTP " + code;
                throw new Error(code, message);
            }
            JsonElement value = json == null ? null : json.get("value");
            if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                throw new Error(code, "flag " + key + " has no boolean value");
            }
            return value.getAsBoolean();
        } catch (IOException e) {
            throw new Error(0, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static final class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public NornelioClient build() {
            if (url == null) {
                throw new IllegalStateException("url is required");
            }
            return new NornelioClient(url);
        }
    }
}
