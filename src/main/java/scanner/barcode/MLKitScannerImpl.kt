package scanner.barcode

import app.logging3.Logger2
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.android.gms.tasks.Task

/**
 * The scanner screen's barcode scanner: ML Kit's on-device barcode scanner, fed and closed by
 * BarcodeScannerController.
 */
class MLKitScannerImpl(@Suppress("UNUSED_PARAMETER") logger: Logger2) {

    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    /** Reads the barcodes in one frame. */
    fun process(image: InputImage): Task<List<Barcode>> = scanner.process(image)

    fun close() {
        scanner.close()
    }
}
