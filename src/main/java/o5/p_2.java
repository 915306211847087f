// Stands for kotlin.jvm.functions.Function2, implemented by the app's coroutine bodies and callbacks.
package o5;

import kotlin.jvm.functions.Function2;

/**
 * Fixes both parameters and the result to Object, so implementers cast their arguments.
 */
public interface p_2 extends Function2<Object, Object, Object> {
}
