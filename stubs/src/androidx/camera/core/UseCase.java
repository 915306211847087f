// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
// Use cases are bound to the stand-in camera device of ProcessCameraProvider.
package androidx.camera.core;

/** Base of the use cases (Preview, ImageCapture, ImageAnalysis); holds the camera it is bound to. */
public abstract class UseCase {
    Camera boundCamera;

    /** The camera this use case is bound to, or null while unbound. */
    public Camera getCamera() {
        return boundCamera;
    }
}
