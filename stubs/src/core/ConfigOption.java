// Stands in for CameraX's Config.Option as app.camera.zoom names it (library internal, not served).
package core;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
