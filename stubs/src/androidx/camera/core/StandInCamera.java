// Stand-in for the camera device behind CameraX (androidx.camera:camera-core), which no registry
// here serves. Not a CameraX class: ProcessCameraProvider hands it out when use cases are bound.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * One camera of the stand-in device: the back camera has a flash unit, the front one has none.
 */
public final class StandInCamera implements Camera, CameraInfo, CameraControl {
    private final int lensFacing;
    private final List<UseCase> useCases = new ArrayList<>();
    private boolean torchOn;

    public StandInCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    /** Binds the use cases to this camera. */
    public void attach(UseCase... cases) {
        for (UseCase useCase : cases) {
            useCase.boundCamera = this;
            useCases.add(useCase);
        }
    }

    /** Unbinds every use case; the torch goes off. */
    public void detachAll() {
        for (UseCase useCase : useCases) {
            useCase.boundCamera = null;
        }
        useCases.clear();
        torchOn = false;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        // CameraX fails the future while the camera is not active; here the torch state changes
        // whether or not any use case is bound.
        if (torch && !hasFlashUnit()) {
            future.setException(new IllegalStateException("No flash unit"));
            return future;
        }
        torchOn = torch;
        future.set(null);
        return future;
    }
}
