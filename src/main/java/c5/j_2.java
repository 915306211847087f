// Stands for kotlin.Unit; b is the single value.
package c5;

import kotlin.Unit;

public final class j_2 {
    /**
     * Identical reference to Unit.INSTANCE and to c5.Unit.b.
     */
    public static final Unit b = Unit.INSTANCE;

    private j_2() {
    }
}
