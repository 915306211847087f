// Stands in for two datatransport internals that the copy names alike: the ProtobufEncoder built by
// transport/runtime/ComponentRegistry (encoder maps, fallback) and the TransportContext builder
// returned by TransportInfo.builder() (transportName, extras, build(); the builder itself is B2.i_2).
package transport.runtime;

import java.util.Map;

import encoding.FallbackEncoder;

public final class DepositViewModel extends B2.i_2 {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final FallbackEncoder fallbackEncoder;
    public String transportName;
    public byte[] extras;

    public DepositViewModel() {
        this(null, null, null, 0, false);
    }

    public DepositViewModel(Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder,
            int unusedTag, boolean unusedFlag) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public TransportInfo build() {
        M(transportName);
        O = extras;
        // Priority is always DEFAULT here; datatransport's builder keeps any priority set,
        // starting from DEFAULT.
        P = y2.d_2.DEFAULT;
        B2.j_2 built = k();
        return new TransportInfo(built.a, built.b);
    }
}
