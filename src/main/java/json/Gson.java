// Stands for com.google.gson.Gson: fromJson takes (Class, String), the reverse of the real order.
package json;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
