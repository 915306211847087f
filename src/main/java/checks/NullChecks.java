// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
