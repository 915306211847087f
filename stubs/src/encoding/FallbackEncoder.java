// Stands in for the firebase-encoders fallback ObjectEncoder given to the proto encoder registry
// (transport/runtime/ComponentRegistry copy).
package encoding;

public class FallbackEncoder {
}
