/*
 * Takes the provider future's result into CameraActivity, then hands binding to the switch
 * button's handler. Target, kind and future are fixed at construction. The activity's
 * cameraProvider, lensFacing and binding are the state both steps share.
 */
package common;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.account.jobs.CameraClickListener;

import com.google.common.util.concurrent.ListenableFuture;

import id.lanmerio.whitelabel.view.account.CameraActivity;

import java.util.concurrent.ExecutionException;

/**
 * Runs when a future the camera screen waits on completes; kind 18 is the camera provider's future
 * (CameraActivity.startCamera).
 */
public final class CameraFutureRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object future;

    public CameraFutureRunnable(Object target, int kind, Object future) {
        this.target = target;
        this.kind = kind;
        this.future = future;
    }

    /**
     * Kind 18: keeps the provider and binds the use cases to the lens the activity asks for, once
     * the view finder is attached (the binding reads its display). The binding is the camera
     * switch button's (CameraClickListener kind 3), which flips the lens first, so the lens is
     * flipped here beforehand.
     */
    @Override
    public final void run() {
        CameraActivity activity = (CameraActivity) target;
        try {
            // Both failure kinds from get end in the same error message, and no provider is
            // stored, so cameraProvider keeps its previous value.
            activity.cameraProvider = (ProcessCameraProvider) ((ListenableFuture) future).get();
        } catch (ExecutionException | InterruptedException e) {
            activity.showError("Camera initialization failed: " + e.getMessage());
            return;
        }
        activity.binding.viewFinder.post(() -> {
            // Example: lensFacing 0 becomes 1 here, and the switch handler's own flip brings it
            // back to 0, the lens that was asked for.
            activity.lensFacing = activity.lensFacing == 0 ? 1 : 0;
            new CameraClickListener(activity, 3).onClick(activity.binding.switchCameraButton);
        });
    }
}
