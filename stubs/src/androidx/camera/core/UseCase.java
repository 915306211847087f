// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
// Use cases are bound to the stand-in camera device of ProcessCameraProvider.
package androidx.camera.core;

/**
 * Base of the use cases (Preview, ImageCapture, ImageAnalysis); holds the camera it is bound to and
 * the output settings their builders share.
 */
public abstract class UseCase {
    Camera boundCamera;
    /** 0 is 4:3, 1 is 16:9 (AspectRatio.RATIO_4_3 / RATIO_16_9). */
    final int targetAspectRatio;
    /** One of the Surface.ROTATION_* values. */
    final int targetRotation;

    UseCase(OutputBuilder<?> builder) {
        this.targetAspectRatio = builder.targetAspectRatio;
        this.targetRotation = builder.targetRotation;
    }

    /** The camera this use case is bound to, or null while unbound. */
    public Camera getCamera() {
        return boundCamera;
    }

    /** The output settings every use case's Builder takes; B is that Builder. */
    abstract static class OutputBuilder<B extends OutputBuilder<B>> {
        int targetAspectRatio;
        int targetRotation;

        /** 0 is 4:3, 1 is 16:9 (AspectRatio.RATIO_4_3 / RATIO_16_9). */
        public B setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return self();
        }

        /** One of the Surface.ROTATION_* values. */
        public B setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return self();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }
    }
}
