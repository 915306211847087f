// Stands for kotlin.Unit; INSTANCE is the single value.
package app.unit;

import kotlin.Unit;

public final class UnitValue {
    /**
     * Holds the very same object as Unit.INSTANCE, so identity comparisons with it succeed.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
