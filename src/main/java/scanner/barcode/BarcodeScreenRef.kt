package scanner.barcode

/**
 * The screen that a barcode scanner reports to (BarcodeScannerActivity): BarcodeScannerController
 * takes it as its listener, and the scan-result handler reaches the screen through [callback].
 */
interface BarcodeScreenRef {

    /** The screen itself. */
    val callback: Any
        get() = this
}
