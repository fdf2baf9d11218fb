/*
 * Analyzes CameraX frames for barcodes with an ML Kit scanner and hands the results to
 * barcodeScannerListener. release closes the scanner and shuts down the executor once scanning is
 * over.
 */
package scanner.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.logging3.Logger2
import app.ui.callback2.ActionDispatcher
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import taskcallbacks.TaskCompleteListener

class BarcodeScannerController(
    val barcodeScannerListener: BarcodeScreenRef
) : ImageAnalysis.Analyzer {
    /**
     * The logger, scanner and executor are lazy, so each is created on first use; release touching
     * executor creates it if nothing used it before.
     */
    val logger by lazy { Logger2.logger(BarcodeScannerController::class.java.name) }
    private val scanner by lazy { MLKitScannerImpl(logger) }
    val executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Reads the barcodes of one camera frame: they go to the screen (ActionDispatcher kind 14), and
     * the frame is closed once the read ends either way (TaskCompleteListener kind 2).
     */
    @Suppress("UNCHECKED_CAST")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        // An ImageProxy that is never closed stops CameraX from delivering further frames, so a
        // frame without a media image is closed at once.
        if (mediaImage == null) {
            image.close()
            return
        }
        // Passing the frame's rotationDegrees lets the scanner read the frame upright.
        val task = scanner.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener(OnSuccessListener { ActionDispatcher(barcodeScannerListener, 14).invoke(it) })
        (task as Task<Any>).addOnCompleteListener(TaskCompleteListener(2, this, image))
    }

    fun release() {
        // A failure while closing is only logged, so release never throws to its caller.
        try {
            scanner.close()
            executor.shutdown()
        } catch (e: Throwable) {
            logger.error("Error when close scanner and executor service", e)
        }
    }
}
