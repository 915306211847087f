// Stands in for jackson-databind's SerializerFactoryConfig (the three registered arrays).
package mapperconfig;

import serialization.SerializerSet;

public class SerializerSettings {
    public final SerializerSet[] serializers;
    public final Object[] keySerializers;
    public final Object[] modifiers;

    public SerializerSettings(SerializerSet[] serializers, Object[] keySerializers, Object[] modifiers) {
        this.serializers = serializers;
        this.keySerializers = keySerializers;
        this.modifiers = modifiers;
    }
}
