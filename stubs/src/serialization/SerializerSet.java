// Stands in for jackson-databind's Serializers (one registered set); jackson is not a dependency.
package serialization;

public interface SerializerSet {
}
