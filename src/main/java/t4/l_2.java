// Stands for com.google.gson.Gson: c(Class, String) is fromJson(String, Class) with the arguments swapped, g is toJson.
package t4;

import json.JsonMapper;

public final class l_2 extends JsonMapper {
    /**
     * Returns an instance of type built from the json text by the inherited fromJson.
     */
    public <T> T c(Class<T> type, String json) {
        return fromJson(type, json);
    }

    /**
     * Serializes value through the inherited toJson.
     */
    public String g(Object value) {
        return toJson(value);
    }
}
