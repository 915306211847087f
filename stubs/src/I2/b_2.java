// Stands in for datatransport's PersistedEvent (a = id, b = transport context, c = event).
package I2;

public final class b_2 {
    public final long a;
    public final B2.j_2 b;
    public final B2.h_2 c;

    public b_2(long a, B2.j_2 b, B2.h_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
