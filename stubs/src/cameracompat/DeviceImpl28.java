// Stands in for camera2 compat's CameraDeviceCompatApi28Impl (library internal, not served).
package cameracompat;

import android.hardware.camera2.CameraDevice;

public final class DeviceImpl28 {
    public final CameraDevice device;

    public DeviceImpl28(CameraDevice device, Object implParams) {
        this.device = device;
    }
}
