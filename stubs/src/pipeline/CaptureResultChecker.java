// Stands in for camera2's 3A convergence check (library internal, not served); the stand-in camera
// has no capture results.
package pipeline;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultChecker {
    private CaptureResultChecker() {
    }

    public static boolean isConverged(TotalCaptureResult result, boolean postCallback) {
        throw new UnsupportedOperationException("The stand-in camera has no capture results");
    }
}
