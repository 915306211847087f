// Stands in for datatransport's Uploader as the library cases of A.DispatchTask / A.MultiCallback read
// it: c and i = the event store.
package H2;

public class k_2 {
    public Object c;
    public Object i;
}
