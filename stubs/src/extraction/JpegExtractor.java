// Stands in for CameraX's JpegBytes2... extraction step (imagecapture, library internal, not served):
// quirk = the JPEG-data quirk, if the device has it.
package extraction;

public final class JpegExtractor {
    public Object quirk;
}
