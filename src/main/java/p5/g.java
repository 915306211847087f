// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package p5;

/** The short names of p5.Intrinsics, each handing on to it. */
public final class g {
    private g() {
    }

    /**
     * Goes through p5.Intrinsics.a, so the result follows Kotlin's areEqual.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.a(first, second);
    }

    public static void c(Object value) {
        Intrinsics.c(value);
    }

    /**
     * Reaches runtime.Checks through the e inherited by p5.Intrinsics, where the order becomes
     * (value, expression).
     */
    public static void e(String expression, Object value) {
        Intrinsics.e(expression, value);
    }

    /**
     * Throws when a parameter declared non-null arrives null, through the inherited f.
     */
    public static void f(String paramName, Object value) {
        Intrinsics.f(paramName, value);
    }

    /**
     * Always throws.
     */
    public static void k(String propertyName) {
        Intrinsics.k(propertyName);
    }
}
