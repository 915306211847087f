// Stands in for one generated datatransport proto encoder (AutoProtoEncoder ... Encoder.INSTANCE)
// registered by transport/runtime/ComponentRegistry.
package transport.runtime;

public final class SourceMessageEncoder {
    public static final SourceMessageEncoder INSTANCE = new SourceMessageEncoder();
}
