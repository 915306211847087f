// Stands in for jackson-databind's BasicDeserializerFactory as app.version.DispatchAdapter uses it:
// settings, and withSettings = a factory with other settings.
package deserialization;

import mapperconfig.DeserializerSettings;

public class DeserializerSource extends DeserializerLookup {
    public final DeserializerSettings settings;

    public DeserializerSource(DeserializerSettings settings) {
        this.settings = settings;
    }

    public DeserializerLookup withSettings(DeserializerSettings newSettings) {
        return newSettings == settings ? this : new DeserializerSource(newSettings);
    }
}
