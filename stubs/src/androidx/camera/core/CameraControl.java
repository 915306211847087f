// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls of a bound camera. */
public interface CameraControl {
    /** Turns the torch (the flash unit as a lamp) on or off; the future completes when done. */
    ListenableFuture<Void> enableTorch(boolean torch);
}
