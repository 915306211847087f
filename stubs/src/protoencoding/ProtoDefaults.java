// Stands in for the firebase-encoders ProtobufEncoder defaults: the fallback encoder the registry
// copy in transport/runtime/ComponentRegistry reads.
package protoencoding;

import encoding.FallbackEncoder;

public final class ProtoDefaults {
    public static final FallbackEncoder fallbackEncoder = new FallbackEncoder();
}
