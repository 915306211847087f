// Stands in for a datatransport merged lambda (the client-metrics cursor function; kind 3) that also
// serves as A.ConsumerTask's release callback (b()).
package G2;

public class b_2 implements I2.h_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public b_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        return null;
    }

    public void b() {
    }
}
