// Stands in for camera2 compat's CameraDeviceCompatApi24Impl (library internal, not served).
package cameracompat;

import android.hardware.camera2.CameraDevice;

public final class DeviceImpl24 {
    public final CameraDevice device;
    public final HandlerExecutor executor;

    public DeviceImpl24(CameraDevice device, HandlerExecutor executor) {
        this.device = device;
        this.executor = executor;
    }
}
