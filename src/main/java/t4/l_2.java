// Stands for com.google.gson.Gson: c(Class, String) is fromJson(String, Class) with the arguments swapped, g is toJson.
package t4;

import com.google.gson.Gson;

public final class l_2 {
    private final Gson gson = new Gson();

    public <T> T c(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String g(Object value) {
        return gson.toJson(value);
    }
}
