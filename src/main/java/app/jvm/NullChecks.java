// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package app.jvm;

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
}
