package scanner.barcode

import app.logging3.Logger2
import java.util.concurrent.Executors

class BarcodeScannerController(
    val barcodeScannerListener: BarcodeScreenRef
) {
    /**
     * Created lazily, so release on an unused controller builds the scanner and executor only to
     * close them.
     */
    val logger by lazy { Logger2.logger(BarcodeScannerController::class.java.name) }
    private val scanner by lazy { MLKitScannerImpl(logger) }
    val executor by lazy { Executors.newSingleThreadExecutor() }

    fun release() {
        // Any failure while closing is logged rather than thrown, so release never propagates an
        // error.
        try {
            scanner.close()
            executor.shutdown()
        } catch (e: Throwable) {
            logger.error("Error when close scanner and executor service", e)
        }
    }
}
