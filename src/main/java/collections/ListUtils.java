// Stands for kotlin.collections.CollectionsKt; arrayListOf is the real one.
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * CollectionsKt.arrayListOf returns a new ArrayList of the array's elements; an empty array
     * gives an empty list.
     */
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
