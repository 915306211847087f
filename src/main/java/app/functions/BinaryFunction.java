// Stands for kotlin.jvm.functions.Function2, implemented by the app's own coroutine bodies.
package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Fixes both Function2 arguments and the result to Object, so implementations cast.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
