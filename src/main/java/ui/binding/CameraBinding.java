/*
 * Holds the camera screen's views as final fields set once by the constructor, so every reference
 * stays fixed for the binding's lifetime. The root and the container go to H4.CameraBinding, and
 * the container is also kept here. Alongside it are the back, capture, flash and switch buttons,
 * the loading animation, the two texts and the PreviewView that shows the camera preview.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Generated-style base binding of activity_camera: the views the camera screen uses. The loading
 * animation doubles as the capture progress indicator.
 */
public abstract class CameraBinding extends H4.CameraBinding {
    public final ImageView backButton;
    public final ImageView captureButton;
    public final ImageView flashButton;
    public final ImageView switchCameraButton;
    public final ConstraintLayout container;
    public final LottieAnimationView loadingAnimation;
    public final TextView instructionText;
    public final TextView titleText;
    public final PreviewView viewFinder;

    public CameraBinding(View root, ImageView backButton, ImageView captureButton, ImageView flashButton, ImageView switchCameraButton, ConstraintLayout container, LottieAnimationView loadingAnimation, TextView instructionText, TextView titleText, PreviewView viewFinder) {
        // super must come first in Java, so the base binding holds root and container before these
        // fields are set.
        super(root, container);
        this.backButton = backButton;
        this.captureButton = captureButton;
        this.flashButton = flashButton;
        this.switchCameraButton = switchCameraButton;
        this.container = container;
        this.loadingAnimation = loadingAnimation;
        this.instructionText = instructionText;
        this.titleText = titleText;
        this.viewFinder = viewFinder;
    }
}
