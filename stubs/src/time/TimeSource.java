// Stands in for datatransport's Clock (time in milliseconds).
package time;

public interface TimeSource {
    long a();
}
