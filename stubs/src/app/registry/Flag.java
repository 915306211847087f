// Stands in for a CameraX device quirk flag as app.imaging reads it (library internal, not served).
package app.registry;

public final class Flag {
}
