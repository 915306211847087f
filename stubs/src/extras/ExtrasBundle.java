// Stands in for AndroidX lifecycle's CreationExtras (newer than the served lifecycle 2.3.1): a map of
// extra values keyed by any object.
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExtrasBundle {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
