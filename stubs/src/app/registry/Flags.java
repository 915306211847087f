// Stands in for CameraX's quirk settings holder as app.imaging reads it (library internal, not served).
package app.registry;

public final class Flags {
    public static Flag current;

    private Flags() {
    }
}
