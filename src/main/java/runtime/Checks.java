// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The one place the (name, value) order of the renamed files is turned into Intrinsics' (value,
 * name): runtime.Intrinsics, runtime.NullChecks, jvm.Intrinsics, p5.Intrinsics, p5.g, checks.NullChecks,
 * app.jvm.NullChecks and app.runtime.Checks extend this class or hand on to it.
 */
public class Checks {
    /**
     * Protected, so only subclasses and this package can construct it.
     */
    protected Checks() {
    }

    /**
     * True when both are null or when first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, with expression in the message; a non-null value passes without
     * effect.
     */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null, with paramName in the message.
     */
    public static void checkNotNullParameter(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Never returns normally: it always throws UninitializedPropertyAccessException naming the
     * property.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
