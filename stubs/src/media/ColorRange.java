// Stands in for CameraX's DynamicRange (library not served).
package media;

public final class ColorRange {
}
