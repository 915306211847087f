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

    private Executor analyzerExecutor;
    private Analyzer analyzer;

    ImageAnalysis(Builder builder) {
        super(builder);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.analyzerExecutor = executor;
            this.analyzer = analyzer;
        }
    }

    /** setTargetAspectRatio and setTargetRotation come from UseCase.OutputBuilder. */
    public static final class Builder extends OutputBuilder<Builder> {
        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
