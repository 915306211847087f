// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package runtime;

/** Checks' members under this name. */
public final class NullChecks extends Checks {
    /**
     * Private, so this name only gives access to the static members of Checks.
     */
    private NullChecks() {
    }
}
