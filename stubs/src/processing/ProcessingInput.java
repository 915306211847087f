// Stands in for CameraX's ProcessingNode.InputPacket (imagecapture, library internal, not served).
package processing;

import capture.ImageProxy;

public final class ProcessingInput {
    public ImageProxy image;
    public ImageInfo info;
}
