// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package checks;

import runtime.Checks;

/**
 * app.jvm.NullChecks' members, plus the other names the renamed files give checkNotNullParameter,
 * checkNotNullExpressionValue and throwUninitializedPropertyAccessException, handed on to
 * runtime.Checks.
 */
public final class NullChecks extends app.jvm.NullChecks {
    private NullChecks() {
    }

    /**
     * The four parameter aliases all call the inherited checkParameter with (name, value), so in
     * every alias the name goes first and the value second.
     */
    public static void checkParameterNotNull(String paramName, Object value) {
        checkParameter(paramName, value);
    }

    public static void requireParam(String paramName, Object value) {
        checkParameter(paramName, value);
    }

    public static void checkValue(String paramName, Object value) {
        checkParameter(paramName, value);
    }

    public static void requireValue(String paramName, Object value) {
        checkParameter(paramName, value);
    }

    /**
     * The expression aliases skip the inherited layer and call runtime.Checks directly, still with
     * the expression text before the value.
     */
    public static void checkExpression(String expression, Object value) {
        Checks.checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Checks.checkNotNullExpressionValue(expression, value);
    }

    /**
     * Same behaviour as app.runtime.Checks.throwUninitialized: both hand the property name to the
     * same runtime.Checks method.
     */
    public static void throwUninitialized(String propertyName) {
        Checks.throwUninitializedPropertyAccessException(propertyName);
    }
}
