// Stands in for datatransport's Destination interface (TransportRuntime.newTransportRequest).
package transport.runtime;

public interface TransportDestination {
}
