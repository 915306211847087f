package app.account.jobs;

import B.O_2;
import B.T_2;
import B.Y_2;
import B.b0_2;
import B.c0_2;
import B.g0_2;
import B.h0_2;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import databinding.CameraBinding;

import f2.f0_2;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.account.CameraActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import z.V_2;

/**
 * One click listener for the camera screen, picked by kind: 0 cancels, 1 toggles flash, 2
 * captures, any other value switches lens and rebinds the use cases.
 */
public final class CameraClickListener implements View.OnClickListener {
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
                // Result code 0 tells the caller no photo was taken.
                cameraActivity.setResult(0);
                cameraActivity.finish();
                return;
            }
            case 1: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                p5.g.f("this$0", cameraActivity);
                N.b_2 camera = cameraActivity.camera;
                p5.g.c(camera);
                // The toggle only acts when the camera reports a flash unit; the static mode flips
                // between 1 and 2 and any other value is left alone.
                if (camera.O.c0.k()) {
                    int mode = CameraActivity.LENS_FACING_DEFAULT;
                    if (mode == 1) {
                        CameraActivity.LENS_FACING_DEFAULT = 2;
                        N.b_2 currentCamera = cameraActivity.camera;
                        if (currentCamera != null) {
                            g0_2 cameraControl = currentCamera.O.b0;
                            if (cameraControl != null) {
                                cameraControl.q(false);
                            }
                        }
                        CameraBinding binding = cameraActivity.binding;
                        if (binding == null) {
                            p5.g.k("binding");
                            throw null;
                        }
                        binding.flashButton.setImageResource(R.drawable.ic_camera_turn_on);
                        return;
                    }
                    if (mode != 2) {
                        return;
                    }
                    CameraActivity.LENS_FACING_DEFAULT = 1;
                    N.b_2 currentCamera = cameraActivity.camera;
                    if (currentCamera != null) {
                        g0_2 cameraControl = currentCamera.O.b0;
                        if (cameraControl != null) {
                            cameraControl.q(true);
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
                // Progress is shown and the button disabled before capture so a second tap cannot
                // start another capture; the callback is handed the file.
                binding.progressBar.setVisibility(0);
                binding = cameraActivity.binding;
                if (binding == null) {
                    p5.g.k("binding");
                    throw null;
                }
                binding.captureButton.setEnabled(false);
                z.J_2 imageCapture = cameraActivity.imageCapture;
                if (imageCapture != null) {
                    File outputDirectory = cameraActivity.outputDirectory;
                    if (outputDirectory == null) {
                        p5.g.k("outputDirectory");
                        throw null;
                    }
                    // Commas are stripped from the photo name before it goes into the file name.
                    String name = w5.n_2.w(cameraActivity.photoName, ",", "");
                    // The millisecond timestamp keeps quick successive shots from sharing a file
                    // name.
                    String fileName = name + "_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(Long.valueOf(System.currentTimeMillis())) + ".jpg";
                    File photoFile = new File(outputDirectory, fileName);
                    imageCapture.G(new j4.b_2(photoFile), f0.f_2.e(cameraActivity), new CameraCallback(cameraActivity, 2, photoFile));
                }
                return;
            }
            default: {
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                p5.g.f("this$0", cameraActivity);
                // Flips the lens between 0 and 1 before the selector is built from it.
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
                // Long side over short side, so portrait and landscape give the same value; 2400 x
                // 1080 gives about 2.22, closer to 16:9.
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
                N.e_2 cameraProvider = cameraActivity.cameraProvider;
                if (cameraProvider == null) {
                    // Rebinding needs a provider obtained earlier; without one nothing can be
                    // bound.
                    throw new IllegalStateException("Camera initialization failed.");
                }
                LinkedHashSet cameraFilters = new LinkedHashSet<>();
                int lensFacing = cameraActivity.lensFacing;
                f0_2.i("The specified lens facing is invalid.", lensFacing != -1);
                cameraFilters.add(new T_2(lensFacing));
                z.m_2 cameraSelector = new z.m_2();
                cameraSelector.a = cameraFilters;
                z.p_2 previewBuilder = new z.p_2(1);
                B.c_2 aspectRatioOption = O_2.g;
                previewBuilder.a.n(aspectRatioOption, Integer.valueOf(aspectRatio == -1 ? 0 : aspectRatio));
                B.c_2 rotationOption = O_2.h;
                Y_2 previewOptions = previewBuilder.a;
                previewOptions.n(rotationOption, Integer.valueOf(rotation));
                previewOptions.n(O_2.i, rotation);
                c0_2 previewConfig = new c0_2(b0_2.a(previewBuilder.a));
                B.N_2.e(previewConfig);
                V_2 preview = new V_2(previewConfig);
                preview.n = V_2.t;
                cameraActivity.preview = preview;
                M.c_2 imageCaptureBuilder = new M.c_2(4);
                imageCaptureBuilder.b.n(B.L_2.N, Integer.valueOf(0));
                imageCaptureBuilder.b.n(aspectRatioOption, Integer.valueOf(aspectRatio == -1 ? 0 : aspectRatio));
                imageCaptureBuilder.b.n(rotationOption, Integer.valueOf(rotation));
                imageCaptureBuilder.b.n(B.L_2.O, Integer.valueOf(CameraActivity.LENS_FACING_DEFAULT));
                cameraActivity.imageCapture = imageCaptureBuilder.c();
                M.c_2 imageAnalysisBuilder = new M.c_2(3);
                imageAnalysisBuilder.b.n(aspectRatioOption, Integer.valueOf(aspectRatio == -1 ? 0 : aspectRatio));
                imageAnalysisBuilder.b.n(rotationOption, Integer.valueOf(rotation));
                B.K_2 imageAnalysisConfig = new B.K_2(b0_2.a(imageAnalysisBuilder.b));
                B.N_2.e(imageAnalysisConfig);
                z.A_2 imageAnalyzer = new z.A_2(imageAnalysisConfig);
                ExecutorService executorService = cameraActivity.cameraExecutor;
                if (executorService == null) {
                    p5.g.k("cameraExecutor");
                    throw null;
                }
                CameraCallback luminosityListener = new CameraCallback(1);
                // The analyzer is set under its own lock so its executor and listener change
                // together.
                synchronized (imageAnalyzer.n) {
                    imageAnalyzer.m.i(executorService, new s.s_2(8, luminosityListener));
                    if (imageAnalyzer.o == null) {
                        imageAnalyzer.m();
                    }
                    imageAnalyzer.o = luminosityListener;
                }
                cameraActivity.imageAnalyzer = imageAnalyzer;
                // All earlier use cases are unbound first so the new set binds without conflict.
                cameraProvider.c();
                try {
                    N.b_2 camera = cameraActivity.camera = cameraProvider.a(cameraActivity, cameraSelector, cameraActivity.preview, cameraActivity.imageCapture, cameraActivity.imageAnalyzer);
                    binding = cameraActivity.binding;
                    if (binding == null) {
                        p5.g.k("binding");
                        throw null;
                    }
                    ImageView flashButton = binding.flashButton;
                    h0_2 cameraInfo = camera.O.c0;
                    // Flash button is hidden (8) when the bound camera has no flash.
                    flashButton.setVisibility(cameraInfo != null && cameraInfo.k() ? 0 : 8);
                    V_2 currentPreview = cameraActivity.preview;
                    if (currentPreview != null) {
                        binding = cameraActivity.binding;
                        if (binding == null) {
                            p5.g.k("binding");
                            throw null;
                        }
                        currentPreview.D(binding.viewFinder.getSurfaceProvider());
                    }
                } catch (Exception e) {
                    // A bind failure is shown to the user instead of crashing the screen.
                    cameraActivity.showError("Use case binding failed: " + e.getMessage());
                }
                return;
            }
        }
    }
}
