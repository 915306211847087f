// Stands for com.google.gson.Gson: fromJson takes (Class, String), the reverse of the real order.
package json;

import com.google.gson.Gson;

public final class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
