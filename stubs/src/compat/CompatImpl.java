// Stands in for camera2 compat's base implementations (library internals, not served) merged under one
// name: CameraManagerCompat's (context), CameraCaptureSessionCompat's (session, executor) and
// CameraDeviceCompat's (device, executor).
package compat;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class CompatImpl {
    public final Object target;
    public final Executor executor;

    public CompatImpl(Context context) {
        this.target = context;
        this.executor = null;
    }

    public CompatImpl(CameraCaptureSession session, Executor executor) {
        this.target = session;
        this.executor = executor;
    }

    public CompatImpl(CameraDevice device, Executor executor) {
        this.target = device;
        this.executor = executor;
    }
}
