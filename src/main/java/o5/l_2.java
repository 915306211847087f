// Stands for kotlin.jvm.functions.Function1, implemented by the app's own function objects.
package o5;

/**
 * Adds no members, so implementing invoke alone satisfies Kotlin's Function1.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
