// Stands in for jackson-databind's ObjectMapper as app.version.DispatchAdapter's module-registration
// copy changes it: the deserialization context and the serializer factory.
package objectmapping;

import deserialization.DeserializationState;
import serialization.SerializerLookup;

public class MapperBuilder {
    public DeserializationState deserializationState;
    public SerializerLookup serializerLookup;
}
