// Stands in for datatransport's TransportFactory interface (implemented by TransportRequest).
package delivery;

public interface TransportSource {
}
