/*
 * Runs one image-analysis pass on an executor thread. It wraps the processed frame with its tag
 * bundle, timestamp, rotation and matrix, then clips the crop rect to the frame. It turns the
 * frame into a ScanInputImage: a rotated bitmap for JPEG, or the raw planes for YUV. It then
 * submits that image to the barcode controller's detector, and detection results and failures go
 * to listeners on the returned task. The completer is settled as soon as that work is scheduled,
 * or failed at once when analysis is detached.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.SystemClock;

import androidx.core.os.OperationCanceledException;

import scanner.barcode.BarcodeScannerController;
import cameraconfig.TagBundle;
import completion.CloseImageListener;
import continuations.DetectionResultContinuation;
import detection.VisionDetector;
import detectioncalls.DetectionCallable;
import app.exception.ImageRequest;
import inputimage.ScanInputImage;
import scanning.ScannerHolder;
import scanresults.ScanResultHandler;
import tasklisteners.FailureListenerAdapter;
import tasklisteners.SuccessListenerAdapter;

import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

public final class AnalyzeImageTask implements Runnable {

   /**
    * The constructor fixes all seven fields, and run only reads them after copying them to locals.
    */
   public final PickupPointFocusListener analyzerCallback;
   public final ImageRequest completer;
   public final AppSessionInfo config;
   public final TrackerStateEvent imageProxy;
   public final Matrix matrix;
   public final TrackerStateEvent processedImage;
   public final Rect cropRect;

   public AnalyzeImageTask(AppSessionInfo config, TrackerStateEvent imageProxy, Matrix matrix, TrackerStateEvent processedImage, Rect cropRect, PickupPointFocusListener analyzerCallback, ImageRequest completer) {
      this.config = config;
      this.imageProxy = imageProxy;
      this.matrix = matrix;
      this.processedImage = processedImage;
      this.cropRect = cropRect;
      this.analyzerCallback = analyzerCallback;
      this.completer = completer;
   }

   @Override
   public final void run() {
      AppSessionInfo config = this.config;
      TrackerStateEvent imageProxy = this.imageProxy;
      Matrix matrix = this.matrix;
      TrackerStateEvent processedImage = this.processedImage;
      Rect cropRect = this.cropRect;
      PickupPointFocusListener analyzerCallback = this.analyzerCallback;
      ImageRequest completer = this.completer;
      // attached is checked only here, so if it changes after this point the pass still runs to
      // the end.
      if (config.attached) {
         TagBundle tagBundle = imageProxy.getImageInfo().getTagBundle();
         long timestamp = imageProxy.getImageInfo().getTimestamp();
         // When rotation was already applied to the pixels, the frame reports 0 so later steps do
         // not rotate again; for example, rotationApplied with rotationDegrees 90 yields 0.
         int rotationDegrees = config.rotationApplied ? 0 : config.rotationDegrees;
         FrameInfo frameInfo = new FrameInfo(tagBundle, timestamp, rotationDegrees, matrix);
         Cell cell = new Cell(processedImage, null, frameInfo);
         // An empty crop rect skips this block and leaves the cell's crop rect as it was.
         if (!cropRect.isEmpty()) {
            synchronized (cell) {
               // clip the crop rect to the image bounds and set it on the image
               Rect rect = new Rect(cropRect);
               // intersect narrows rect in place, so a crop of (10,10,700,500) on a 640x480 frame
               // becomes (10,10,640,480); a crop wholly outside the frame is set empty rather than
               // keeping its bounds.
               if (!rect.intersect(0, 0, cell.getWidth(), cell.getHeight())) {
                  rect.setEmpty();
               }
               cell.cropRect = rect;
            }
         }

         // Throws ClassCastException if the analyzer is not a ScannerHolder.
         ScannerHolder holder = (ScannerHolder) analyzerCallback.analyzer;
         int defaultFlag = BarcodeScannerActivity.DEFAULT_FLAG;
         Image image = cell.getImage();
         // With no Image behind the cell nothing is submitted, but the completer below is still
         // completed.
         if (image != null) {
            int imageRotation = cell.info.getRotationDegrees();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ScanInputImage.checkRotation(imageRotation);
            // Any format other than JPEG or YUV_420_888 throws IllegalArgumentException before any
            // buffer is read.
            Preconditions.checkArgument(image.getFormat() == 256 || image.getFormat() == 35,
                  "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            ScanInputImage inputImage;
            int limit;
            // In the JPEG branch, limit is the encoded byte count of the single plane, read before
            // the plane-count check below.
            if (image.getFormat() == 256) {
               limit = image.getPlanes()[0].getBuffer().limit();
               Preconditions.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
               Image.Plane[] jpegPlanes = image.getPlanes();
               if (jpegPlanes == null || jpegPlanes.length != 1) {
                  throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
               }
               ByteBuffer buffer = jpegPlanes[0].getBuffer();
               // Rewinding makes the copy start at byte 0 even if the buffer was read before, so
               // remaining equals the whole payload.
               buffer.rewind();
               int remaining = buffer.remaining();
               byte[] bytes = new byte[remaining];
               buffer.get(bytes);
               // If the bytes do not decode, decodeByteArray returns null and the next line throws
               // NullPointerException.
               Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
               int bitmapWidth = bitmap.getWidth();
               int bitmapHeight = bitmap.getHeight();
               Bitmap rotatedBitmap;
               // A zero rotation still goes through createBitmap; any other angle rotates with
               // filtering, so 90 or 270 swaps the sides, for example 640x480 becomes 480x640.
               if (imageRotation == 0) {
                  rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight);
               } else {
                  Matrix rotation = new Matrix();
                  rotation.postRotate(imageRotation);
                  rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, rotation, true);
               }
               inputImage = new ScanInputImage(rotatedBitmap);
            } else {
               // In the YUV branch, each non-null plane buffer is rewound so reads of every plane
               // start at its beginning.
               for (Image.Plane plane : planes) {
                  if (plane.getBuffer() != null) {
                     plane.getBuffer().rewind();
                  }
               }
               int imageWidth = image.getWidth();
               int imageHeight = image.getHeight();
               inputImage = new ScanInputImage(image, imageWidth, imageHeight, imageRotation);
               // limit estimates the full YUV size from the luma plane, so a Y limit of 307200
               // (640x480) gives 307200*3/2 = 460800.
               limit = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }

            int format = image.getFormat();
            int height = image.getHeight();
            int width = image.getWidth();
            // Reports this frame's format, size, byte count, rotation and start time through
            // zzmu.zza under the vision-common key.
            zzmu.zza(zzms.zzb("vision-common"), format, 5, elapsedRealtime, height, width, limit, imageRotation);
            // The controller and its detector are read through getValue on every pass rather than
            // held by this task.
            BarcodeScannerController controller = (BarcodeScannerController) holder.owner.scannerController.getValue();
            VisionDetector detector = (VisionDetector) controller.detector.getValue();
            Task task;
            // The closed check and the submission run under the detector's lock, so no other code
            // holding that lock can run between them.
            synchronized (detector) {
               if (detector.closed.get()) {
                  task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
               } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                  task = detector.task.run(detector.executor, new DetectionCallable(detector, inputImage), detector.cancellationTokenSource.getToken());
               } else {
                  task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!",
                        3));
               }
            }

            // The continuation receives the input image's width and height along with the
            // detector.
            int inputWidth = inputImage.width;
            int inputHeight = inputImage.height;
            Task resultTask = task.onSuccessTask(new DetectionResultContinuation(detector, inputWidth, inputHeight))
                  .addOnCompleteListener(new CloseImageListener(2, controller, cell));
            ScanResultHandler resultHandler = new ScanResultHandler(controller, 14);
            // Successful results go through ScanResultHandler and failures go to the controller,
            // each wrapped in an adapter with the argument 4.
            resultTask.addOnSuccessListener(new SuccessListenerAdapter(resultHandler, 4)).addOnFailureListener(new FailureListenerAdapter(controller, 4));
         }

         // complete is called once the task chain is set up, not when detection finishes; any
         // exception thrown above skips this call.
         completer.complete(null);
      } else {
         // A detached analysis fails the completer without reading the image.
         completer.fail(new OperationCanceledException("ImageAnalysis is detached"));
      }
   }
}
