/*
 * Opens a camera screen for a document photo and hands a URI back to the caller. onCreate builds
 * the view binding, tints the loading animation, creates the error dialog and starts the camera,
 * or asks for the CAMERA permission under request code 10, which onRequestPermissionsResult
 * answers. It then reads the "type" extra for the title, instruction text and idSide. It wires the
 * capture, flash, back and switch buttons to CameraClickListener kinds 2, 1, 0 and 3, picks an
 * output directory and creates a single-thread executor that onDestroy shuts down.
 * setResultAndFinish returns the URI together with the type.
 */
package id.lanmerio.whitelabel.view.account;

import activities.ActivityUtils;

import anim.AnimProperties;
import anim.ValueCallbackAdapter;

import C4.AlertHelper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import common.CameraFutureRunnable;
import A.FragmentActionRunnable;

import compat.CompatActivity;

import com.google.common.util.concurrent.ListenableFuture;

import contexts.ContextUtils;

import ui.binding.ActivityCameraBinding;

import keypath.KeyPathPattern;



import app.listener.MessageDialog;

import util.AmountUtils;
import util.ColorFilterCallback;

import app.account.jobs.CameraClickListener;

import android.content.Intent;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import id.lanmerio.whitelabel.R;

public final class CameraActivity extends CompatActivity {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA"};
    public static int mode = 2;
    public ActivityCameraBinding binding;
    public ImageCapture imageCapture;
    public Preview preview;
    public ProcessCameraProvider cameraProvider;
    public ImageAnalysis imageAnalyzer;
    public Camera camera;
    /** The lens the use cases are bound to; the camera switch button flips it. */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    public File outputDir;
    public ExecutorService cameraExecutor;
    public MessageDialog messageDialog;
    public int idSide = 1;
    public String type = "";

    /**
     * Returns result code -1 (Activity.RESULT_OK); "filename" carries the photo type rather than a
     * file name, so a type of "KTP" comes back as filename "KTP" next to the URI string under
     * "location".
     */
    public static final void setResultAndFinish(CameraActivity activity, Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putString("location", uri.toString());
        bundle.putString("filename", activity.type);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        activity.setResult(-1, intent);
        activity.finish();
    }

    public final void showError(String message) {
        AlertHelper fragment = messageDialog;
        // The dialog is only filled and shown when it exists and its m() returns false; otherwise
        // the message is dropped.
        if (fragment != null && !fragment.m()) {
            MessageDialog dialog = messageDialog;
            if (dialog != null) {
                AlertHelper.setContent(dialog, "Error", message, "error");
            }
            p_2 dialogFragment = messageDialog;
            if (dialogFragment != null) {
                // The sheet is shown under the tag "sheet_loading" through the activity's support
                // fragment manager.
                dialogFragment.T(getSupportFragmentManager(), "sheet_loading");
            }
        }
    }

    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraFuture = ProcessCameraProvider.getInstance(this);
        // ProcessCameraProvider arrives asynchronously; the listener runs on the main executor
        // once the future completes, and that is where the provider becomes usable.
        cameraFuture.addListener(new CameraFutureRunnable(this, 18, cameraFuture), ContextUtils.mainExecutor(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        File file = null;
        ActivityCameraBinding cameraBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_camera, null, false);
        binding = cameraBinding;
        FragmentActionRunnable delayedAction = new FragmentActionRunnable(18, this);
        // This action is posted on the container and runs 500 ms after onCreate, not right away.
        cameraBinding.container.postDelayed(delayedAction, 500L);
        ViewDataBinding boundLayout = binding;
        setContentView(boundLayout.getRoot());
        binding.loadingAnimation.setVisibility(View.GONE);
        int color = AmountUtils.getColor(this, R.color.theme_primary);
        // In Lottie the "**" key path matches every layer, so the theme_primary color filter
        // applies to the whole loading animation.
        KeyPathPattern keyPath = new KeyPathPattern("**");
        ColorFilter filter = AnimProperties.COLOR_FILTER;
        ColorFilterCallback colorCallback = new ColorFilterCallback(color, 1);
        LottieAnimationView animationView = binding.loadingAnimation;
        ValueCallbackAdapter valueCallback = new ValueCallbackAdapter(0, colorCallback);
        animationView.addValueCallback(keyPath, filter, valueCallback);
        messageDialog = new MessageDialog(this);
        String[] permissions = REQUIRED_PERMISSIONS;
        String permission = permissions[0];
        // 0 is PackageManager.PERMISSION_GRANTED; the request code 10 used below must match the
        // check in onRequestPermissionsResult.
        if (ContextUtils.checkPermission(getBaseContext(), permission) == 0) {
            startCamera();
        } else {
            ActivityUtils.requestPermissions(this, permissions, 10);
        }
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra gives type "", so for example type "Selfie" shows the title "Foto
            // Selfie" and sets idSide to 0, while only "KTP" keeps idSide at 1.
            String extraType = extras.getString("type", "");
            type = extraType;
            binding.titleText.setText("Foto ".concat(extraType));
            binding.instructionText.setText(type + " Harus Pas di tengah kotak foto yang telah disediakan");
            if (!"KTP".equals(type)) {
                idSide = 0;
            }
        }
        binding.captureButton.setOnClickListener(new CameraClickListener(this, 2));
        binding.flashButton.setImageResource(R.drawable.ic_flash);
        binding.flashButton.setOnClickListener(new CameraClickListener(this, 1));
        binding.backButton.setOnClickListener(new CameraClickListener(this, 0));
        binding.switchCameraButton.setOnClickListener(new CameraClickListener(this, 3));
        // getExternalMediaDirs may return no entries or null entries, so both cases end with
        // mediaDir null.
        File[] externalMediaDirs = getExternalMediaDirs();
        File mediaDir;
        if (externalMediaDirs.length == 0) {
            mediaDir = null;
        } else {
            mediaDir = externalMediaDirs[0];
        }
        if (mediaDir != null) {
            file = new File(mediaDir, getResources().getString(2132017182));
            file.mkdirs();
        }
        // fall back to internal storage when no media directory is usable
        if (file == null || !file.exists()) {
            file = getFilesDir();
        }
        outputDir = file;
        cameraExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            String permission = REQUIRED_PERMISSIONS[0];
            // This rechecks the current permission state instead of reading grantResults, so a
            // grant made outside the dialog also starts the camera.
            if (ContextUtils.checkPermission(getBaseContext(), permission) == 0) {
                startCamera();
            } else {
                // 0 is Toast.LENGTH_SHORT; without the permission the screen closes, because no
                // camera can be bound.
                Toast.makeText(this, "Permissions not granted by the user.", 0).show();
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = cameraExecutor;
        // The executor is always created in onCreate, so it is set whenever onCreate finished.
        executorService.shutdown();
    }
}
