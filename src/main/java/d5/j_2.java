// Stands for kotlin.collections.CollectionsKt: E = arrayListOf, I = throwIndexOverflow.
package d5;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    /**
     * Returns a new mutable list holding the array's elements in order.
     */
    public static <T> ArrayList<T> E(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void I() {
        // Always throws ArithmeticException, for an index that went past the Int range.
        CollectionsKt.throwIndexOverflow();
    }
}
