// Stands for kotlin.Lazy (here always a view model lazy).
package A;

/**
 * A marker interface: a kotlin.Lazy of Object that declares no members of its own.
 */
public interface k_2 extends kotlin.Lazy<Object> {
}
