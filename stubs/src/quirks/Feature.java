// Stands in for a CameraX device quirk (library internal, not served).
package quirks;

public final class Feature {
}
