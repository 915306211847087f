// Stands in for datatransport's TransportContext under the name app.camera.zoom.MultiplexedComponent uses;
// the class itself is B2.j_2.
package runtime;

public class TransportContext extends B2.j_2 {
    public TransportContext(String backendName, byte[] extras, y2.d_2 priority) {
        super(backendName, extras, priority);
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
