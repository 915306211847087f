// Stands in for datatransport's TransportContext.Builder: M = set backend name, O = extras,
// P = priority, k() = build.
package B2;

public class i_2 {
    public String backendName;
    public byte[] O;
    public y2.d_2 P;

    public i_2 M(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    public j_2 k() {
        if (backendName == null || P == null) {
            // The message always names both properties, while datatransport's builder lists only
            // the ones that are missing.
            throw new IllegalStateException("Missing required properties: backendName/priority");
        }
        return new j_2(backendName, O, P);
    }
}
