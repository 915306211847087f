// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package runtime;

/** runtime.Checks' members, plus checkNotNull and the short names e and f. */
public class Intrinsics extends Checks {
    protected Intrinsics() {
    }

    /**
     * Throws NullPointerException when value is null, with no name in the message.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Goes through Checks, so the (expression, value) order is swapped in one place only.
     */
    public static void e(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /**
     * Goes through Checks.checkNotNullParameter, which swaps the argument order.
     */
    public static void f(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }
}
