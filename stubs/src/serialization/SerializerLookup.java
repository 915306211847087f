// Stands in for jackson-databind's BeanSerializerFactory (settings).
package serialization;

import mapperconfig.SerializerSettings;

public class SerializerLookup {
    public final SerializerSettings settings;

    public SerializerLookup(SerializerSettings settings) {
        this.settings = settings;
    }
}
