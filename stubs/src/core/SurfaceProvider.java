// Stands in for CameraX's Preview.SurfaceProvider as app.camera.zoom names it (library not served).
package core;

public interface SurfaceProvider {
    void configureSurface(SurfaceRequest request);
}
