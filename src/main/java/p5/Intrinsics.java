// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package p5;

/** runtime.Intrinsics' members, plus the short names a, c and k (p5.g's names). */
public final class Intrinsics extends runtime.Intrinsics {
    /**
     * Private, so only the static members are ever used.
     */
    private Intrinsics() {
    }

    /**
     * Kotlin equality: true when both are null or when first.equals(second).
     */
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Throws when value is null.
     */
    public static void c(Object value) {
        checkNotNull(value);
    }

    /**
     * Always throws, so the caller never continues past it.
     */
    public static void k(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
