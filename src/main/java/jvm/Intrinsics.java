// Stands for kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order.
package jvm;

import runtime.Checks;

/** runtime.Checks' members under this name. */
public final class Intrinsics extends Checks {
    /**
     * The only constructor is private, so no instance can be made.
     */
    private Intrinsics() {
    }
}
