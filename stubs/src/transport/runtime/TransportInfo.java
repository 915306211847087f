// Stands in for datatransport's TransportContext (backend name and extras) under the name the
// TransportRuntime copy uses; the class itself is B2.j_2.
package transport.runtime;

public final class TransportInfo extends B2.j_2 {
    public TransportInfo(String transportName, byte[] extras) {
        super(transportName, extras, y2.d_2.DEFAULT);
    }

    public static DepositViewModel builder() {
        return new DepositViewModel();
    }
}
