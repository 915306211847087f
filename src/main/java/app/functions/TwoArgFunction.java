// Stands for kotlin.jvm.functions.Function2, implemented by the app's own function objects.
package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Function2 over Object arguments and result; implementations cast what they receive.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
