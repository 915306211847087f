// Stands for com.google.gson.Gson: fromJson and parse take (Class, String), the reverse of the real order.
package json;

import com.google.gson.Gson;

/** The one Gson wrapper of the renamed files: json.Gson, json.JsonConverter and t4.l_2 extend it. */
public class JsonMapper {
    /**
     * Each mapper owns one default Gson; Gson is thread-safe, so the mapper can be shared.
     */
    private final Gson gson = new Gson();

    /**
     * fromJson and parse are identical; a null or empty string yields null, and malformed text
     * throws JsonSyntaxException.
     */
    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
