// Stand-in for the CameraX library (androidx.camera:camera-lifecycle), which no registry here
// serves. The cameras it binds to are those of a stand-in device (StandInCamera): a back camera
// with a flash unit and a front camera without one.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/** Binds use cases to a camera for as long as a lifecycle owner is alive. */
public final class ProcessCameraProvider {
    private static final Object LOCK = new Object();
    private static ProcessCameraProvider instance;

    private StandInCamera boundCamera;

    private ProcessCameraProvider() {
    }

    /** The process-wide provider; the future is already complete. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ProcessCameraProvider();
            }
            ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
            future.set(instance);
            return future;
        }
    }

    /**
     * Binds the use cases to the camera the selector picks (the back camera when it names none).
     * Use cases bound earlier stay bound only when they go to the same camera.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // lifecycleOwner is ignored: unlike CameraX, the use cases stay bound after the owner
        // stops or is destroyed, until unbindAll or a bind to the other lens.
        Integer lensFacing = cameraSelector.getLensFacing();
        int lens = lensFacing == null ? CameraSelector.LENS_FACING_BACK : lensFacing;
        if (lens != CameraSelector.LENS_FACING_BACK && lens != CameraSelector.LENS_FACING_FRONT) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        for (UseCase useCase : useCases) {
            if (useCase.getCamera() != null && useCase.getCamera() != boundCamera) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        if (boundCamera == null || boundCamera.getLensFacing() != lens) {
            if (boundCamera != null) {
                boundCamera.detachAll();
            }
            boundCamera = new StandInCamera(lens);
        }
        boundCamera.attach(useCases);
        return boundCamera;
    }

    /** Unbinds every use case from every camera. */
    public void unbindAll() {
        if (boundCamera != null) {
            boundCamera.detachAll();
            boundCamera = null;
        }
    }
}
