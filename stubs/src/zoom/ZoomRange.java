// Stands in for camera2's ZoomImpl (library internal, not served), as A-style merged TypedDelegate implements it.
package zoom;

import android.hardware.camera2.TotalCaptureResult;

import cameraoptions.OptionsBuilder;

public interface ZoomRange {
    float getMinZoom();

    float getMaxZoom();

    void addOptions(OptionsBuilder options);

    void onCaptureResult(TotalCaptureResult result);

    void reset();
}
