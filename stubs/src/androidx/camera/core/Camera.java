// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

/** A camera that use cases are bound to. */
public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
