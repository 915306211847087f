/*
 * Holds a transport's allowed payload encodings and its TransportInfo together with the
 * TransportRuntime that newTransportRequest creates it from.
 */
package transport.runtime;

import java.util.Set;

import delivery.TransportSource;

public final class TransportRequest implements TransportSource {
    public final Set supportedEncodings;
    public final TransportInfo request;
    public final TransportRuntime runtime;

    public TransportRequest(Set set, TransportInfo request, TransportRuntime transportRuntime) {
        this.supportedEncodings = set;
        this.request = request;
        this.runtime = transportRuntime;
    }
}
