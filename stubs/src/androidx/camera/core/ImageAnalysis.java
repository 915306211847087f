// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * The frame analysis use case. The stand-in camera produces no frames, so the analyzer is kept but
 * never called.
 */
public final class ImageAnalysis extends UseCase {
    /** Receives frames on the executor given with it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int targetAspectRatio;
    private final int targetRotation;
    private Executor analyzerExecutor;
    private Analyzer analyzer;

    ImageAnalysis(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.analyzerExecutor = executor;
            this.analyzer = analyzer;
        }
    }

    public static final class Builder {
        private int targetAspectRatio;
        private int targetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetAspectRatio, targetRotation);
        }
    }
}
