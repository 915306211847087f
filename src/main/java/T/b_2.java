// Stands for androidx.collection.ArrayMap.
package T;

import androidx.collection.ArrayMap;

/**
 * Adds no members; every map operation is ArrayMap's own.
 */
public class b_2<K, V> extends ArrayMap<K, V> {
}
