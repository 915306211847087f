// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

/** The live preview use case. The stand-in camera keeps the surface provider but sends no frames. */
public final class Preview extends UseCase {
    /** Supplies the surfaces a preview draws on (a PreviewView's, for instance). */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    Preview(Builder builder) {
        super(builder);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    /** setTargetAspectRatio and setTargetRotation come from UseCase.OutputBuilder. */
    public static final class Builder extends OutputBuilder<Builder> {
        public Preview build() {
            return new Preview(this);
        }
    }
}
