// Stands in for datatransport's TransportContext.Builder under the names
// app.camera.zoom.MultiplexedComponent uses (setBackendName, priority, extras, build); the builder itself
// is B2.i_2.
package runtime;

public class TransportContextBuilder extends B2.i_2 {
    public y2.d_2 priority = y2.d_2.DEFAULT;
    public byte[] extras;

    public TransportContextBuilder setBackendName(String name) {
        M(name);
        return this;
    }

    public TransportContext build() {
        P = priority;
        O = extras;
        B2.j_2 built = k();
        return new TransportContext(built.a, built.b, built.c);
    }
}
