// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package app.jvm;

import runtime.Intrinsics;

/** checkNotNull and checkParameter (checkNotNullParameter), handed on to runtime.Intrinsics. */
public class NullChecks {
    /**
     * Protected, so the class can be extended but is not instantiated from outside its package.
     */
    protected NullChecks() {
    }

    public static void checkNotNull(Object value) {
        // Fails when value is null; the exception thrown is whatever runtime.Intrinsics raises.
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(String paramName, Object value) {
        // Both arguments go on in the order received, name first and value second.
        Intrinsics.checkNotNullParameter(paramName, value);
    }
}
