// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

/** The live preview use case. The stand-in camera keeps the surface provider but sends no frames. */
public final class Preview extends UseCase {
    /** Supplies the surfaces a preview draws on (a PreviewView's, for instance). */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private final int targetAspectRatio;
    private final int targetRotation;
    private SurfaceProvider surfaceProvider;

    Preview(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public static final class Builder {
        private int targetAspectRatio;
        private int targetRotation;

        /** 0 is 4:3, 1 is 16:9 (AspectRatio.RATIO_4_3 / RATIO_16_9). */
        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        /** One of the Surface.ROTATION_* values. */
        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetAspectRatio, targetRotation);
        }
    }
}
