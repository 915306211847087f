// Stands in for CameraX's Image2JpegBytes.In (imagecapture, library internal, not served).
package capture;

import processing.ImagePacket;

public final class EncodeRequest {
    public ImagePacket packet;
    public int jpegQuality;
}
