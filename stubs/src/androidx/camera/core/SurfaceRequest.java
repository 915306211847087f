// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

/**
 * A preview's request for a surface to draw frames on. The stand-in camera draws no preview frames,
 * so it never makes one.
 */
public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
