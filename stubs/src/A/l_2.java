// Stands in for datatransport's EventInternal.Builder (a = add metadata, c = build).
package A;

import java.util.Map;

public class l_2 {
    public final Map<String, String> metadata;

    public l_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public l_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Builds without checking that required properties are set. Datatransport's builder throws
     * IllegalStateException from build when one is unset.
     */
    public B2.h_2 c() {
        return new B2.h_2(metadata);
    }
}
