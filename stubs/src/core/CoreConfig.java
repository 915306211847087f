// Stands in for the CameraX config class whose option app.camera.zoom reads (library internal, not served).
package core;

public final class CoreConfig {
    public static final ConfigOption defaultOption = new ConfigOption("camerax.core.camera.compatibilityId");

    private CoreConfig() {
    }
}
