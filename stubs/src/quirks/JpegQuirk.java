// Stands in for CameraX's JPEG-data quirk (library internal, not served).
package quirks;

public final class JpegQuirk {
}
