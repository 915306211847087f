// Stands in for jackson-databind's DeserializerFactory (jackson is not a dependency).
package deserialization;

public class DeserializerLookup {
}
