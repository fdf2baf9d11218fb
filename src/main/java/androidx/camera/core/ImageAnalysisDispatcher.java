/*
 * Implements ImageProcessor by handing each analyze request to an executor as an AnalyzeImageTask.
 * That task is built from the fixed frame, matrix, crop rect and callback held here.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;

import app.exception.ImageProcessor;
import app.exception.ImageRequest;

import java.util.concurrent.ExecutorService;

public final class ImageAnalysisDispatcher implements ImageProcessor {

   public final ExecutorService executor;
   public final AppSessionInfo config;
   public final Matrix matrix;
   public final PickupPointFocusListener analyzerCallback;
   public final TrackerStateEvent inputImage;
   public final TrackerStateEvent processedImage;
   public final Rect cropRect;

   public ImageAnalysisDispatcher(AppSessionInfo config, ExecutorService executor, TrackerStateEvent inputImage, Matrix matrix, TrackerStateEvent processedImage, Rect cropRect, PickupPointFocusListener analyzerCallback) {
      this.config = config;
      this.executor = executor;
      this.inputImage = inputImage;
      this.matrix = matrix;
      this.processedImage = processedImage;
      this.cropRect = cropRect;
      this.analyzerCallback = analyzerCallback;
   }

   @Override
   public final Object analyze(ImageRequest completer) {
      AnalyzeImageTask task = new AnalyzeImageTask(this.config, this.inputImage, this.matrix, this.processedImage, this.cropRect, this.analyzerCallback, completer);
      // analyze returns without waiting, and the task settles the completer later on the
      // executor's thread; if execute rejects the task, the exception is thrown here before any
      // analysis runs.
      this.executor.execute(task);
      // debug tag for the pending future
      return "analyzeImage";
   }
}
