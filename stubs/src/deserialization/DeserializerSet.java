// Stands in for jackson-databind's Deserializers (one registered set); jackson is not a dependency.
package deserialization;

public interface DeserializerSet {
}
