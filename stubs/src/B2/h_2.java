// Stands in for datatransport's EventInternal: metadata map; c() = a builder holding a copy.
package B2;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public A.l_2 c() {
        return new A.l_2(new HashMap<>(metadata));
    }
}
