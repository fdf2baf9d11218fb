// Stand-in for CameraX core (androidx.camera:camera-core), which no registry here serves. There is no camera
// here, so the analyzer is never handed a frame. Written from the project's callers: only the members they use.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** The image analysis use case: it hands each camera frame to its analyzer on the analyzer's executor. */
public final class ImageAnalysis extends UseCase {
    /** Only the newest frame waits while the analyzer is busy; older ones are dropped. */
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    /** Sets the analyzer that receives the frames, run on [executor]. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Removes the analyzer: no frame is handed out any more. */
    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Receives the frames; it must close each frame when done, so the next one can come. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /** Builds an image analysis. */
    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
