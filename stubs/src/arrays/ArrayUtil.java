// Stands in for the Jackson array helper app.version.DispatchAdapter uses to add one element to a typed
// array (new array of the same component type; the element goes last, as the caller expects).
package arrays;

import java.util.Arrays;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static Object[] append(Object[] array, Object element) {
        Object[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }
}
