// Stands in for datatransport's EventStoreConfig as the merged library cases read it: b = load batch
// size, d = event cleanup age in milliseconds.
package I2;

public class a_2 {
    public int b = 200;
    public long d = 604800000L;
}
