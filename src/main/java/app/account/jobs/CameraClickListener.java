/*
 * Handles the buttons of a camera screen, with kind choosing the action: 0 closes the screen with
 * a cancelled result, 1 toggles the torch and its icon, 2 saves a photo into the output directory,
 * and any other kind switches between front and back lens and rebinds the camera. The flash state
 * lives in the static CameraActivity.mode, which the toggle flips and the lens switch reads when
 * it builds a new ImageCapture, so the choice carries over a lens change. The capture branch uses
 * the imageCapture field that the lens switch replaces. Where binding, outputDir or cameraExecutor
 * is null, the branch ends in a throw.
 */
package app.account.jobs;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import ui.binding.CameraBinding;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.account.CameraActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; every value other than 0, 1 and 2 runs the lens switch.
     */
    public final int kind;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity cameraActivity, int i) {
        this.kind = i;
        this.activity = cameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraActivity cameraActivity = this.activity;
        switch (this.kind) {
            case 0: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                p5.g.f("this$0", cameraActivity);
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled
                // result when the screen closes.
                cameraActivity.setResult(0);
                cameraActivity.finish();
                return;
            }
            case 1: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                p5.g.f("this$0", cameraActivity);
                Camera camera = cameraActivity.camera;
                p5.g.c(camera);
                // Without a flash unit the tap does nothing: mode and the icon stay unchanged.
                if (camera.getCameraInfo().hasFlashUnit()) {
                    // mode uses the CameraX flash constants, as it is later passed to
                    // setFlashMode: 1 is FLASH_MODE_ON and 2 is FLASH_MODE_OFF. Any other value,
                    // such as 0 (auto), makes the tap a no-op.
                    int mode = CameraActivity.mode;
                    if (mode == 1) {
                        // Being static, the new mode outlives this activity instance and is used
                        // by the next ImageCapture built in the lens switch.
                        CameraActivity.mode = 2;
                        // The camera is read again and null-checked, so a missing camera or
                        // control only skips the torch call while mode and the icon still change.
                        Camera currentCamera = cameraActivity.camera;
                        if (currentCamera != null) {
                            CameraControl cameraControl = currentCamera.getCameraControl();
                            if (cameraControl != null) {
                                cameraControl.enableTorch(false);
                            }
                        }
                        CameraBinding binding = cameraActivity.binding;
                        if (binding == null) {
                            p5.g.k("binding");
                            throw null;
                        }
                        // After turning the torch off, the icon offers turning it on; the opposite
                        // branch sets the reverse pair.
                        binding.flashButton.setImageResource(R.drawable.ic_camera_turn_on);
                        return;
                    }
                    if (mode != 2) {
                        return;
                    }
                    CameraActivity.mode = 1;
                    Camera currentCamera = cameraActivity.camera;
                    if (currentCamera != null) {
                        CameraControl cameraControl = currentCamera.getCameraControl();
                        if (cameraControl != null) {
                            cameraControl.enableTorch(true);
                        }
                    }
                    CameraBinding binding = cameraActivity.binding;
                    if (binding == null) {
                        p5.g.k("binding");
                        throw null;
                    }
                    binding.flashButton.setImageResource(R.drawable.ic_camera_turn_off);
                    return;
                }
                return;
            }
            case 2: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                p5.g.f("this$0", cameraActivity);
                CameraBinding binding = cameraActivity.binding;
                if (binding == null) {
                    p5.g.k("binding");
                    throw null;
                }
                // Loading is shown and the capture button disabled before the request, so the
                // button cannot start a second capture while this one runs.
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding = cameraActivity.binding;
                if (binding == null) {
                    p5.g.k("binding");
                    throw null;
                }
                binding.captureButton.setEnabled(false);
                ImageCapture imageCapture = cameraActivity.imageCapture;
                if (imageCapture != null) {
                    File outputDirectory = cameraActivity.outputDir;
                    if (outputDirectory == null) {
                        p5.g.k("outputDirectory");
                        throw null;
                    }
                    // The file name is the activity's type run through w5.n_2.w with "," and "",
                    // then an underscore, a millisecond timestamp and .jpg. Locale.US keeps the
                    // timestamp digits independent of the device language, and the milliseconds
                    // keep two captures in the same second apart.
                    String name = w5.n_2.w(cameraActivity.type, ",", "");
                    String fileName = name + "_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(Long.valueOf(System.currentTimeMillis())) + ".jpg";
                    File photoFile = new File(outputDirectory, fileName);
                    // Saving runs asynchronously; the CameraCallback, built with kind 2 and the
                    // same photoFile, is called through the activity's main executor, so on the
                    // main thread.
                    imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(), ContextCompat.getMainExecutor(cameraActivity), new CameraCallback(cameraActivity, 2, photoFile));
                }
                return;
            }
            default: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                p5.g.f("this$0", cameraActivity);
                // Flips between the CameraX lens constants 0 (front) and 1 (back); any other
                // stored value becomes 0.
                cameraActivity.lensFacing = cameraActivity.lensFacing == 0 ? 1 : 0;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                CameraBinding binding = cameraActivity.binding;
                if (binding == null) {
                    p5.g.k("binding");
                    throw null;
                }
                binding.viewFinder.getDisplay().getRealMetrics(displayMetrics);
                Log.d("CameraXBasic", "Screen metrics: " + displayMetrics.widthPixels + " x " + displayMetrics.heightPixels);
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                // Taking max over min makes the ratio independent of orientation. Example: 1080 x
                // 2340 gives 2.1667, which is 0.389 from 16:9 and 0.833 from 4:3, so aspectRatio
                // becomes 1; 1080 x 1440 gives 1.3333 and picks 0. Because of <=, a tie at the
                // midpoint 1.5556 also picks 4:3.
                double ratio = ((double) Math.max(widthPixels, heightPixels)) / ((double) Math.min(widthPixels, heightPixels));
                // 0 for 4:3, 1 for 16:9, whichever is closer to the screen's ratio
                int aspectRatio;
                if (Math.abs(ratio - 1.3333333333333333d) <= Math.abs(ratio - 1.7777777777777777d)) {
                    aspectRatio = 0;
                } else {
                    aspectRatio = 1;
                }
                Log.d("CameraXBasic", "Preview aspect ratio: " + aspectRatio);
                binding = cameraActivity.binding;
                if (binding == null) {
                    p5.g.k("binding");
                    throw null;
                }
                int rotation = binding.viewFinder.getDisplay().getRotation();
                ProcessCameraProvider cameraProvider = cameraActivity.cameraProvider;
                if (cameraProvider == null) {
                    // Without a provider the switch stops here with this exception; lensFacing has
                    // already been flipped by then.
                    throw new IllegalStateException("Camera initialization failed.");
                }
                int lensFacing = cameraActivity.lensFacing;
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                Preview preview = new Preview.Builder().setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build();
                cameraActivity.preview = preview;
                // The new ImageCapture replaces the field used by the capture branch, favours
                // quality over latency and takes the static mode as its flash mode.
                cameraActivity.imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).setFlashMode(CameraActivity.mode).build();
                ImageAnalysis imageAnalyzer = new ImageAnalysis.Builder().setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build();
                ExecutorService executorService = cameraActivity.cameraExecutor;
                if (executorService == null) {
                    p5.g.k("cameraExecutor");
                    throw null;
                }
                // A CameraCallback built with kind 1 is the frame analyzer, run on cameraExecutor.
                CameraCallback luminosityListener = new CameraCallback(1);
                imageAnalyzer.setAnalyzer(executorService, luminosityListener);
                cameraActivity.imageAnalyzer = imageAnalyzer;
                // Releases the use cases bound for the previous lens before the newly built ones
                // are bound to this activity's lifecycle.
                cameraProvider.unbindAll();
                try {
                    // If binding throws, the camera field keeps its previous value and the error
                    // is shown; the flash button and the preview surface are then left as they
                    // were.
                    Camera camera = cameraActivity.camera = cameraProvider.bindToLifecycle(cameraActivity, cameraSelector, cameraActivity.preview, cameraActivity.imageCapture, cameraActivity.imageAnalyzer);
                    binding = cameraActivity.binding;
                    if (binding == null) {
                        p5.g.k("binding");
                        throw null;
                    }
                    ImageView flashButton = binding.flashButton;
                    CameraInfo cameraInfo = camera.getCameraInfo();
                    // 0 and 8 are View.VISIBLE and View.GONE: the flash button shows only when the
                    // newly bound camera has a flash unit.
                    flashButton.setVisibility(cameraInfo != null && cameraInfo.hasFlashUnit() ? 0 : 8);
                    Preview currentPreview = cameraActivity.preview;
                    if (currentPreview != null) {
                        binding = cameraActivity.binding;
                        if (binding == null) {
                            p5.g.k("binding");
                            throw null;
                        }
                        // The preview receives its surface from the view finder only after binding
                        // has succeeded.
                        currentPreview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                    }
                } catch (Exception e) {
                    cameraActivity.showError("Use case binding failed: " + e.getMessage());
                }
                return;
            }
        }
    }
}
