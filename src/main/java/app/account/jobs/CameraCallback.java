/*
 * Receives the camera screen's CameraX events, serving as both the frame analyzer and the listener
 * for a photo capture to a file. kind records which role an instance was built for. Kind-1
 * instances get only kind, so activity and photoFile stay null; analyze reads neither. A saved
 * photo hands its work to a coroutine in the activity's lifecycle scope. A failed capture puts the
 * screen back into its ready state.
 */
package app.account.jobs;

import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwnerKt;

import id.lanmerio.whitelabel.view.account.CameraActivity;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The camera screen's callbacks, picked by kind: 1 is the frame analyzer, 2 is told when the photo
 * the capture button took has been saved to photoFile.
 */
public final class CameraCallback implements ImageCapture.OnImageSavedCallback, ImageAnalysis.Analyzer {
    public final int kind;
    public final CameraActivity activity;
    public final File photoFile;

    public CameraCallback(int kind) {
        this(null, kind, null);
    }

    public CameraCallback(CameraActivity activity, int kind, File photoFile) {
        this.kind = kind;
        this.activity = activity;
        this.photoFile = photoFile;
    }

    /** Kind 1: the screen uses nothing from the frames, so each one is released at once. */
    @Override
    public final void analyze(ImageProxy image) {
        // CameraX delivers no further frames to the analyzer until the current one is closed, so
        // closing it at once keeps the stream moving.
        image.close();
    }

    /**
     * Kind 2: the photo is compressed off the main thread and its location returned to the caller
     * (CapturePhotoCoroutine), while the activity is alive.
     */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        CapturePhotoCoroutine job = new CapturePhotoCoroutine(activity, photoFile);
        // The file comes from photoFile, not from outputFileResults, and the lifecycle scope
        // cancels the job if the activity is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> job.run(continuation));
    }

    /** Kind 2: the capture failed; the buttons come back so the user can try again. */
    @Override
    public final void onError(ImageCaptureException exception) {
        Log.e("CameraXBasic", "Photo capture failed: " + exception.getMessage(), exception);
        activity.binding.loadingAnimation.setVisibility(View.GONE);
        activity.binding.captureButton.setEnabled(true);
        activity.showError("Photo capture failed: " + exception.getMessage());
    }
}
