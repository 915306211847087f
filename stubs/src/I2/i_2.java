// Stands in for datatransport's SQLiteEventStore metadata pair (a = name, b = value).
package I2;

public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
