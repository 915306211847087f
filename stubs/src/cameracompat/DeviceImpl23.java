// Stands in for camera2 compat's CameraDeviceCompatApi23Impl (library internal, not served).
package cameracompat;

import android.hardware.camera2.CameraDevice;

public final class DeviceImpl23 {
    public final CameraDevice device;
    public final HandlerExecutor executor;

    public DeviceImpl23(CameraDevice device, HandlerExecutor executor) {
        this.device = device;
        this.executor = executor;
    }
}
