// Stands for kotlin.collections.CollectionsKt; toArrayList is arrayListOf.
package lists;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Returns a new ArrayList on every call, with the array's elements in order; an empty array
     * gives an empty list.
     */
    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
