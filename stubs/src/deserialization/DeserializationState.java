// Stands in for jackson-databind's DefaultDeserializationContext: source = its factory; the copy
// constructor takes another context and a new factory.
package deserialization;

public class DeserializationState {
    public final Object source;

    public DeserializationState(Object source) {
        this.source = source;
    }

    public DeserializationState(DeserializationState base, DeserializerLookup source) {
        // Ignores base, while jackson's copy also keeps the base's settings and cache.
        this.source = source;
    }
}
