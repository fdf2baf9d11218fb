package scanner.barcode

import app.logging3.Logger2
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning

/**
 * The scanner screen's barcode scanner: ML Kit's on-device barcode scanner, closed by
 * BarcodeScannerController.release().
 */
class MLKitScannerImpl(@Suppress("UNUSED_PARAMETER") logger: Logger2) {

    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    fun close() {
        scanner.close()
    }
}
