// Stands in for jackson-databind's DeserializerFactoryConfig (the five registered arrays).
package mapperconfig;

import deserialization.DeserializerSet;

public class DeserializerSettings {
    public final DeserializerSet[] deserializers;
    public final Object[] keyDeserializers;
    public final Object[] modifiers;
    public final Object[] typeResolvers;
    public final Object[] instantiators;

    public DeserializerSettings(DeserializerSet[] deserializers, Object[] keyDeserializers, Object[] modifiers,
            Object[] typeResolvers, Object[] instantiators) {
        this.deserializers = deserializers;
        this.keyDeserializers = keyDeserializers;
        this.modifiers = modifiers;
        this.typeResolvers = typeResolvers;
        this.instantiators = instantiators;
    }
}
