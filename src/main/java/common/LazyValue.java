// Stands for kotlin.Lazy (here always a view model lazy).
package common;

/**
 * Adds nothing to kotlin.Lazy; implementers supply getValue and isInitialized.
 */
public interface LazyValue extends kotlin.Lazy<Object> {
}
