// Stands in for CameraX's JpegBytes2... extraction step (imagecapture, library internal, not served):
// quirk = the JPEG-data quirk, if the device's quirk list (the registry it is built with) has it.
package extraction;

import app.registry.ComponentRegistry;

import quirks.JpegQuirk;

public final class JpegExtractor {
    public Object quirk;

    public JpegExtractor(ComponentRegistry quirks) {
        this.quirk = quirks.findByType(JpegQuirk.class);
    }
}
