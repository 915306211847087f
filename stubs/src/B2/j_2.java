// Stands in for datatransport's TransportContext: a = backend name, b = extras, c = priority; a() = a new
// builder.
package B2;

public class j_2 {
    public final String a;
    public final byte[] b;
    public final y2.d_2 c;

    public j_2(String a, byte[] b, y2.d_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static i_2 a() {
        i_2 builder = new i_2();
        builder.P = y2.d_2.DEFAULT;
        return builder;
    }
}
