// Stands for kotlin.Lazy (here always a view model lazy).
package app.util;

/**
 * Adds no members; as kotlin.Lazy specifies, the value is created on the first getValue call.
 */
public interface LazyValue extends kotlin.Lazy<Object> {
}
