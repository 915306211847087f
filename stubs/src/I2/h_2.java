// Stands in for datatransport's SQLiteEventStore.Function (apply_2 = apply), implemented by the library
// cases of A.DispatchTask / A.MultiCallback and by G2.b_2 / F.c_2.
package I2;

public interface h_2 {
    Object apply_2(Object value);
}
