// Stands for com.google.gson.Gson: fromJson takes (Class, String), the reverse of the real order.
package json;

/** JsonMapper under this name. */
public final class Gson extends JsonMapper {
}
