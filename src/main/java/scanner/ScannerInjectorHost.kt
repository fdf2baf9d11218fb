package scanner

/**
 * The application as host of the barcode scanner's injection: the scanner screen injects its
 * dependencies only when its application is such a host and has not injected them yet.
 */
interface ScannerInjectorHost
