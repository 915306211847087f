// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package app.runtime;

import app.jvm.NullChecks;

/** app.jvm.NullChecks' members, plus areEqual and throwUninitialized, handed on to runtime.Checks. */
public final class Checks extends NullChecks {
    private Checks() {
    }

    /**
     * Hands both values straight to runtime.Checks.areEqual in the order given, so null handling
     * is whatever that method does.
     */
    public static boolean areEqual(Object first, Object second) {
        return runtime.Checks.areEqual(first, second);
    }

    /**
     * Reports a property read before it was assigned, passing only its name on to runtime.Checks.
     */
    public static void throwUninitialized(String propertyName) {
        runtime.Checks.throwUninitializedPropertyAccessException(propertyName);
    }
}
