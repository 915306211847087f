// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

/** What a camera reports about itself. */
public interface CameraInfo {
    boolean hasFlashUnit();
}
