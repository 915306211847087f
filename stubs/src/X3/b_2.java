// Stands in for Firebase components' Component as A.DispatchTask reads it: f = its factory.
package X3;

public class b_2 {
    public final e_2 f;

    public b_2(e_2 f) {
        this.f = f;
    }
}
