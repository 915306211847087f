// Stands in for CameraX's ReadableConfig (library internal, not served).
package app.registry;

public interface ConfigSource {
    Object retrieveOption(DepositDetailRequest option, Object valueIfMissing);
}
