// Stands in for datatransport-cct's CCTDestination: endpoint, api key and the encodings it accepts.
package destinations;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import delivery.PayloadEncoding;
import transport.runtime.TransportDestination;

public final class CctDestination implements TransportDestination {
    public static final Set supportedEncodings = new HashSet(Collections.singleton(new PayloadEncoding("proto")));

    public final String endpoint;
    public final String apiKey;

    public CctDestination(String endpoint, String apiKey) {
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }
}
