// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
// It plays the camera device: takePicture writes a small real JPEG picture to the requested file.
package androidx.camera.core;

import android.net.Uri;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

/** The still-picture use case. */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    /** Width and height of the pictures the stand-in camera takes. */
    static final int PICTURE_WIDTH = 640;
    static final int PICTURE_HEIGHT = 480;

    private final int captureMode;
    /**
     * captureMode and flashMode are stored but never read, so unlike CameraX neither setting
     * changes the picture that is taken.
     */
    private final int flashMode;

    ImageCapture(Builder builder) {
        super(builder);
        this.captureMode = builder.captureMode;
        this.flashMode = builder.flashMode;
    }

    /** Where a picture is saved. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** What was saved. */
    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Told on the given executor once the picture is saved, or why it was not. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /**
     * Takes a picture and saves it as a JPEG file; the callback runs on the executor. The use case
     * must be bound to a camera, else the callback gets ERROR_INVALID_CAMERA.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (boundCamera == null) {
                callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null));
                return;
            }
            File file = outputFileOptions.file;
            try {
                // The same 640x480 drawing is written whatever the target aspect ratio, rotation
                // or flash mode, where CameraX saves the sensor's frame.
                writePicture(file);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write temp file", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
        });
    }

    /** The stand-in camera's picture: a grey scene with a pale card in the middle. */
    private static void writePicture(File file) throws IOException {
        BufferedImage image = new BufferedImage(PICTURE_WIDTH, PICTURE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        try {
            graphics.setColor(new Color(0x60, 0x64, 0x6b));
            graphics.fillRect(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT);
            graphics.setColor(new Color(0xd8, 0xe4, 0xf0));
            graphics.fillRoundRect(120, 120, 400, 240, 24, 24);
            graphics.setColor(new Color(0x8a, 0x9b, 0xad));
            graphics.fillRect(150, 170, 90, 120);
            graphics.fillRect(260, 180, 220, 16);
            graphics.fillRect(260, 220, 180, 16);
            graphics.fillRect(260, 260, 200, 16);
        } finally {
            graphics.dispose();
        }
        if (!ImageIO.write(image, "jpg", file)) {
            throw new IOException("No JPEG writer");
        }
    }

    /** setTargetAspectRatio and setTargetRotation come from UseCase.OutputBuilder. */
    public static final class Builder extends OutputBuilder<Builder> {
        private int captureMode;
        private int flashMode = 2;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /** 0 auto, 1 on, 2 off. */
        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
