// Stands in for datatransport's ClientMetrics (e = a default-instance marker read by A.MultiCallback).
package E2;

public final class a_2 {
    public static final int e = 0;
}
