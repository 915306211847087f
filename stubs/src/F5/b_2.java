// Stands in for the OkHttp internal constant that A.MultiCallback(int) takes as its default payload.
package F5;

public final class b_2 {
    public static final Object d = new Object();

    private b_2() {
    }
}
