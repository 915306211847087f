// Stands for kotlin.Unit; INSTANCE and b are the single value.
package c5;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    /**
     * b and INSTANCE are the same object, so either name can be compared by identity.
     */
    public static final kotlin.Unit b = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
