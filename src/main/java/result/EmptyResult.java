// Stands for kotlin.Unit; INSTANCE is the single value.
package result;

import kotlin.Unit;

public final class EmptyResult {
    /**
     * The same object as Unit.INSTANCE, so identity comparisons with Unit hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
